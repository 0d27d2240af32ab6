/*
 * Shows the settings page for one action chosen by an integer navigation argument and writes the
 * edited result back into the shared list. The invoke method reads index and hands the page the
 * current element of viewModel.actionSettings. It also passes a SetItemCallback bound to that same
 * index, so reading and writing always address the same slot.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleActionSettingsPage
import unnamed.ActionSettingsViewModel
import unnamed.RuleEditViewModel

// 动作设置页面：按参数 index 编辑对应的动作
class ActionSettingsRoute(
    private val viewModel: RuleEditViewModel,
    private val navController: NavHostController
) {
    
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                348744623, 0, -1,
                "top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleEditActivity.kt:698)"
            )
        }
        // Throws if the entry has no arguments bundle. A missing index falls back to 0, and the
        // value must be a valid position in actionSettings or the lookup below fails.
        val index = navBackStackEntry.arguments?.getInt("index", 0)!!
        RuleActionSettingsPage(
            viewModel.actionSettings[index],
            SetItemCallback(viewModel, index, navController)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    
    // 替换列表中的动作并返回
    class SetItemCallback(
        private val viewModel: RuleEditViewModel,
        private val index: Int,
        private val navController: NavHostController
    ) : Function1<ActionSettingsViewModel, Unit> {
        override fun invoke(s: ActionSettingsViewModel) {
            // Indexed assignment replaces the element, so the list length stays the same.
            viewModel.actionSettings[index] = s
            navController.popBackStack()
        }
    }
}
