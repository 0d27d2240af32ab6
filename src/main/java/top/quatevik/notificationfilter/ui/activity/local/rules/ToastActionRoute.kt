/*
 * Edits the toast action config in viewModel.actionConfigs.toast by passing strings through the
 * back stack's saved state. A non-empty "config" left on this entry by a returning page is copied
 * into toast during composition. RuleToastActionPage then gets that config along with the map from
 * the constructor. SaveCallback sends the page's result to the previous entry and pops back to it.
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
import unnamed.RuleToastActionPage

// 导航页面内容：先应用当前页面收到的 config，再显示 RuleToastActionPage
class ToastActionRoute(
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
                750925464, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:661)"
            )
        }
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            // null and "" both skip the assignment and keep the current toast config. A stored key
            // is applied again on each recomposition.
            viewModel.actionConfigs.toast = config
        }
        RuleToastActionPage(
            viewModel.actionConfigs.toast,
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
            // The order matters: set on previousBackStackEntry before popBackStack, while that
            // reference still means the parent page.
            navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
            navController.popBackStack()
        }
    }
}
