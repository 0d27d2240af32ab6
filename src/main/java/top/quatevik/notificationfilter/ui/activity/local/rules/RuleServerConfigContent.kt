/*
 * Shows the server-action settings page for a rule. A returned config is not assigned directly but
 * passed to setServerConfig, and the page is then opened with the view model's serverId and the
 * config map rather than the raw string.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleEditViewModel
import unnamed.RuleServerActionPage

internal class RuleServerConfigContent(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
    private val configMap: Map<String, Any>,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Config handed back through the saved state, if any
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.setServerConfig(config)
        }
        // The save callback works like the other pages' back callbacks: it stores the JSON on the
        // previous entry, then pops.
        RuleServerActionPage(
            id = viewModel.actionConfigs.serverId,
            configMap = configMap,
            onSave = { json ->
                navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
                navController.popBackStack()
            },
        )
    }
}
