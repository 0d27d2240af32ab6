/*
 * Opens the action_settings route for this action's index unless the action's event code is 3.
 */
package unnamed

import androidx.navigation.NavController

class NavigateToActionSettingsAction(private var action: ActionSettingsViewModel, private var navController: NavController, private var index: Int): () -> Unit {
    override fun invoke() {
        navigateToActionSettings()
    }

    fun navigateToActionSettings(){
        // The index is put straight into the route, so index 2 gives action_settings/2.
        if (action.event != 3.toShort()) {
            navController.navigate("action_settings/$index")
        }
    }
}
