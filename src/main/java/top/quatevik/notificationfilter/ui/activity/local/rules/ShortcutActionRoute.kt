/*
 * Edits the shortcut action config in viewModel.actionConfigs.shortcut, with results passed
 * between pages through navigation saved state. On composition, a non-empty "config" that a
 * returning page stored on this entry overwrites shortcut. RuleShortcutActionPage is then shown
 * with that config and the text of viewModel.outputInfo. SaveCallback puts the page's result on
 * the parent entry and pops.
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
import unnamed.RuleShortcutActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleShortcutActionPage
class ShortcutActionRoute(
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
                412422294, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:627)"
            )
        }
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            // Absent or empty strings keep the existing shortcut. The key stays in
            // savedStateHandle, so the value is reapplied on later compositions.
            viewModel.actionConfigs.shortcut = config
        }
        RuleShortcutActionPage(
            viewModel.actionConfigs.shortcut,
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
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            // The pop follows the write, so the parent entry still holds the value once it becomes
            // current. If no parent exists, only the pop happens.
            navController.popBackStack()
        }
    }
}
