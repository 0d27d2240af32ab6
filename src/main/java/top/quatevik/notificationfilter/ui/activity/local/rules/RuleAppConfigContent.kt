/*
 * Opens the app-action settings page for a rule and moves its JSON config between screens through
 * navigation saved state. Any value a later page leaves under "config" on this screen's own
 * back-stack entry replaces the view model's app config before the page is drawn.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleAppActionPage
import unnamed.RuleEditViewModel

internal class RuleAppConfigContent(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
    private val configMap: Map<String, String>,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Config handed back through the saved state, if any
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        // A null or empty value leaves the stored app config unchanged. The key is not removed, so
        // each recomposition writes the same value again.
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.app = config
        }
        RuleAppActionPage(
            config = viewModel.actionConfigs.app,
            variable = viewModel.outputInfo.toString(),
            variables = configMap,
            onBack = { json ->
                navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
                navController.popBackStack()
            },
        )
    }
}
