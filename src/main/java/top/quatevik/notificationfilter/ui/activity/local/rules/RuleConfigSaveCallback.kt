package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.navigation.NavHostController

/**
 * Returns an edited config string to the screen below in the back stack.
 */
internal class RuleConfigSaveCallback(
    private val navController: NavHostController,
) {
    fun saveConfig(json: String) {
        // Hand the config back to the previous screen, then leave this one
        navController.previousBackStackEntry?.savedStateHandle?.set("config", json)
        // Must come after the set; popping first would change which entry counts as previous.
        navController.popBackStack()
    }
}
