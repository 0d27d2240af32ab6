/*
 * Turns an action type code into a navigation route and sends the NavController there.
 */
package unnamed

import androidx.navigation.NavController

class NavigateByActionTypeAction(private var type: Short, private var navController: NavController): () -> Unit {
    override fun invoke() {
        navigateByActionType()
    }

    fun navigateByActionType(){
        // The Short is widened to Int to match plain integer literals. Codes 3, 20, 21, negatives
        // and anything above 22 match no branch, so nothing happens. For example, type 7 navigates
        // to click_button.
        when (type.toInt()) {
            0 -> navController.navigate("remove")
            1 -> navController.navigate("share")
            2 -> navController.navigate("click")
            4 -> navController.navigate("fixed")
            5 -> navController.navigate("tip")
            6 -> navController.navigate("copy")
            7 -> navController.navigate("click_button")
            8 -> navController.navigate("page")
            9 -> navController.navigate("broadcast")
            10 -> navController.navigate("barrage")
            11 -> navController.navigate("ringtone")
            12 -> navController.navigate("vibration")
            13 -> navController.navigate("app")
            14 -> navController.navigate("server")
            15 -> navController.navigate("popup")
            16 -> navController.navigate("easy")
            17 -> navController.navigate("shortcut")
            18 -> navController.navigate("save")
            19 -> navController.navigate("toast")
            22 -> navController.navigate("widget")
        }
    }
}
