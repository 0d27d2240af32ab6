/*
 * Edits the share action config in viewModel.actionConfigs.share and exchanges it with other pages
 * through navigation saved state. On composition, a non-empty "config" left on this entry by a
 * returning page replaces the stored value. The page then shows RuleShareActionPage with the
 * config and the map given to the constructor. SaveCallback hands the page's result to the
 * previous entry and pops.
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
import unnamed.RuleShareActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleShareActionPage
class RuleShareActionRoute(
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
                -1029172934, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:380)"
            )
        }
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        // An empty or missing value keeps the current share config. A kept key is applied again
        // each time this runs.
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.share = config
        }
        RuleShareActionPage(
            viewModel.actionConfigs.share,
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
            // The set must come before popBackStack, otherwise previousBackStackEntry would refer
            // to a different entry.
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            navController.popBackStack()
        }
    }
}
