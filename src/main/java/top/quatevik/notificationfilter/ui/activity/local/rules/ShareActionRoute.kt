/*
 * Edits the easy share action config in viewModel.actionConfigs.easy and trades strings with other
 * pages through the back stack's saved state. Composition first applies any non-empty "config"
 * that a returning page left on this entry. It then shows RuleEasyShareActionPage with the config,
 * the text of viewModel.outputInfo and the map from the constructor. SaveCallback posts the page's
 * result to the previous entry and pops.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleEditViewModel
import unnamed.RuleEasyShareActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleEasyShareActionPage
class ShareActionRoute(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
    private val map: Map<String, String>
) {
    
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                243170709, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:609)"
            )
        }
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            // The value lands in the easy field, not share, so it edits a different config than
            // RuleShareActionRoute does.
            viewModel.actionConfigs.easy = config
        }
        RuleEasyShareActionPage(
            viewModel.actionConfigs.easy,
            viewModel.outputInfo.toString(),
            map,
            SaveCallback(navController)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    
    // 把 config 交给上一页面并返回
    class SaveCallback(
        private val navController: NavHostController
    ) : Function1<String, Unit> {
        override fun invoke(config: String) {
            // After the pop the parent entry is current, and its route reads this value from its
            // own savedStateHandle.
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            navController.popBackStack()
        }
    }
}
