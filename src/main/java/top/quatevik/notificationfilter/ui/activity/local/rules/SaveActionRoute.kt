/*
 * Edits the save action config in viewModel.actionConfigs.save, moving strings between pages via
 * navigation saved state. When a page returns to this entry with a non-empty "config", invoke
 * copies it into the view model. It then shows RuleSaveActionPage with that config and the text of
 * viewModel.outputInfo. SaveCallback returns the page's result to the parent entry before popping.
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
import unnamed.RuleSaveActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleSaveActionPage
class SaveActionRoute(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel
) {
    
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                581673879, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:644)"
            )
        }
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            // Null or "" leaves save as it was. The key is not removed, so recomposition writes
            // the same value again.
            viewModel.actionConfigs.save = config
        }
        RuleSaveActionPage(
            viewModel.actionConfigs.save,
            viewModel.outputInfo.toString(),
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
            // Writing first keeps the value on the entry that becomes current after the pop.
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            navController.popBackStack()
        }
    }
}
