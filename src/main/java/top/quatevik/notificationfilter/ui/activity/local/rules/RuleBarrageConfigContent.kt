/*
 * Opens the barrage-action settings page and round-trips its config string through saved state. A
 * value a child screen left under "config" on this entry is stored in the view model, and the page
 * is then drawn from that field with the given variable map.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleBarrageActionPage
import unnamed.RuleEditViewModel

internal class RuleBarrageConfigContent(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
    private val configMap: Map<String, Any>,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Config handed back through the saved state, if any
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.barrage = config
        }
        // On leaving, the edited JSON goes onto the entry below, so that screen's render picks it
        // up after the pop.
        RuleBarrageActionPage(
            title = viewModel.actionConfigs.barrage,
            variables = configMap,
            onBack = { json ->
                navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
                navController.popBackStack()
            },
        )
    }
}
