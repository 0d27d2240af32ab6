/*
 * Edits the open-widget action config kept in viewModel.actionConfigs.openWidget, exchanging
 * strings with other pages through the navigation saved state. A page that returns here puts
 * "config" on this entry's savedStateHandle. On composition this route copies that value into the
 * view model, then shows RuleOpenWidgetActionPage with it. SaveCallback sends a result one level
 * further up in the same way.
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
import unnamed.RuleOpenWidgetActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleOpenWidgetActionPage
class OpenWidgetActionRoute(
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
                179493038, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:678)"
            )
        }
        // Null or empty values keep the stored config. The key is not cleared, so the same value
        // is copied again on every recomposition.
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.openWidget = config
        }
        RuleOpenWidgetActionPage(
            viewModel.actionConfigs.openWidget,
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
            // The write must happen before popping, because popBackStack changes which entry
            // counts as previous. With no previous entry the write is skipped, but the pop still
            // runs.
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            navController.popBackStack()
        }
    }
}
