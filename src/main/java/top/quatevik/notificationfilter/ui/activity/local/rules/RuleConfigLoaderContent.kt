/*
 * Shows the broadcast-action settings page for a rule. The page starts from the view model's
 * broadcast config, after any non-empty "config" string that a later screen placed on this
 * back-stack entry has been applied.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleBroadcastActionPage
import unnamed.RuleEditViewModel

internal class RuleConfigLoaderContent(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
    private val configMap: Map<String, String>,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Config handed back through the saved state, if any
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.broadcast = config
        }
        // Example: if the page returns "{...}", the entry below gets "config" set to that string
        // and this screen is popped. When the entry below renders, its content reads the value
        // from its own current entry.
        RuleBroadcastActionPage(
            data = viewModel.actionConfigs.broadcast,
            variables = configMap,
            onBack = { json ->
                navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
                navController.popBackStack()
            },
        )
    }
}
