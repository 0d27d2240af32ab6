/*
 * Sends a config string back to the previous back-stack entry under the key "config", then pops
 * the current page. The write must come first, since popping changes which entry is previous.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.navigation.NavHostController

// 把 config 交给上一页面并返回
class SaveConfigCallback(
    private val navController: NavHostController
) : Function1<String, Unit> {
    override fun invoke(config: String) {
        navController.previousBackStackEntry?.savedStateHandle?.set("config", config)
        navController.popBackStack()
    }
}
