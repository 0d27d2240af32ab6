/*
 * Shows the vibration-action settings page, giving it the view model's vibration config as JSON.
 * It keeps that field in step with values passed back through the "config" saved-state key.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleEditViewModel
import unnamed.RuleVibrationActionPage

internal class RuleVibrationConfigContent(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Config handed back through the saved state, if any
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        // The read happens during composition, before the page call, so the page receives the
        // updated value in the same pass.
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.vibration = config
        }
        RuleVibrationActionPage(
            json = viewModel.actionConfigs.vibration,
            onBack = { json ->
                navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
                navController.popBackStack()
            },
        )
    }
}
