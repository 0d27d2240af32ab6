/*
 * Edits the remove action config in viewModel.actionConfigs.remove and uses the back stack's saved
 * state to carry strings between pages. When a page below returns a "config" value to this entry,
 * invoke stores it in the view model before it shows RuleRemoveActionPage. The page's own result
 * goes upward through SaveCallback, which writes to the parent entry and pops.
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
import unnamed.RuleRemoveActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleRemoveActionPage
class RemoveActionRoute(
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
                -1198424519, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:366)"
            )
        }
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        // isNullOrEmpty makes both an absent key and "" leave remove unchanged. Any other string
        // overwrites it on each composition while the key stays set.
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.remove = config
        }
        RuleRemoveActionPage(
            viewModel.actionConfigs.remove,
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
            // Sets the value on the parent entry first, since after the pop that entry becomes
            // current and reads it in its own route.
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            navController.popBackStack()
        }
    }
}
