/*
 * Shows the ringtone-action settings page, passing the view model's ringtone config string as the
 * page's ruleId argument. That string is exchanged with neighbouring screens through the "config"
 * key in saved state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleEditViewModel
import unnamed.RuleRingtoneActionPage

internal class RuleRingtoneConfigContent(
    private val navController: NavHostController,
    private val viewModel: RuleEditViewModel,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Config handed back through the saved state, if any
        val config = navController.currentBackStackEntry?.savedStateHandle?.get<String>("config")
        // An empty string returned by a child page is ignored, so it cannot clear an existing
        // ringtone config this way.
        if (!config.isNullOrEmpty()) {
            viewModel.actionConfigs.ringtone = config
        }
        RuleRingtoneActionPage(
            ruleId = viewModel.actionConfigs.ringtone,
            onBack = { json ->
                navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
                navController.popBackStack()
            },
        )
    }
}
