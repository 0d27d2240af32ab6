/*
 * Shows the popup-action settings page, which gets its title parameter from the view model's popup
 * config. Unlike the app, barrage and broadcast pages, it receives no variable map.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleEditViewModel
import unnamed.RulePopupActionPage

internal class RulePopupConfigContent(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Config handed back through the saved state, if any
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        // Only a non-null, non-empty string returned under "config" replaces the stored popup
        // config.
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.popup = config
        }
        // The back callback hands the page's JSON to the screen below and pops this one.
        RulePopupActionPage(
            title = viewModel.actionConfigs.popup,
            onBack = { json ->
                navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
                navController.popBackStack()
            },
        )
    }
}
