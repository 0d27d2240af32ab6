package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.coroutines.CoroutineScope

/**
 * Builds every destination of the rule editor. All routes share one view model, so edits made on a
 * sub-page stay on it after that page is popped.
 */
class RuleEditNavGraph(
    private val viewModel: RuleEditViewModel,
    private val scope: CoroutineScope,
    private val labels: Map<String, String>,
    private val navController: NavHostController,
    private val appNames:Map<String, String>,
    private val activity: RuleEditActivity
) {

    /**
     * Routes are matched by exact string, so callers must navigate with these literals. Only
     * "action_settings" takes an argument.
     */
    fun buildNavGraph(navGraphBuilder: NavGraphBuilder){
        navGraphBuilder.composable("index") {
            RuleEditScreenHost(viewModel,scope,labels,navController,appNames,activity)
        }
        navGraphBuilder.composable("remove") {
            RuleRemoveConfigLoader(navController, viewModel)
        }
        navGraphBuilder.composable("share") {
            RuleShareConfigLoader(navController, viewModel, appNames)
        }
        navGraphBuilder.composable("click") {
            // The caller hands the current config over through this entry's saved state
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            // A null or empty value leaves the view model's existing click config in place, so
            // opening the page without handing a config over shows the last known state.
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.setClickConfig(config)
            }
            // The result goes to the previous entry's saved state under the same "config" key used
            // for input, so the screen below reads it when it resumes.
            RuleClickNotificationActionPage(viewModel.actionConfigs.clickConfig, appNames){ json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)

                // This must run after the result is stored, because once the page is popped,
                // previousBackStackEntry no longer refers to the caller.
                navController.navigateUp()
            }

        }
        navGraphBuilder.composable("fixed") {
            // Same hand-over as "click": read "config" from this entry and apply it only when
            // non-empty.
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.setFixedConfig(config)
            }
            // This page also serves "tip"; the second argument tells it which of the two configs
            // it edits.
            RuleReplaceNotificationActionPage(viewModel.actionConfigs.fixedConfig, "fixed", appNames){ json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)

                navController.navigateUp()
            }
        }
        navGraphBuilder.composable("tip") {
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.setTipConfig(config)
            }
            // The page is shared with "fixed"; it edits the tip config here.
            RuleReplaceNotificationActionPage(viewModel.actionConfigs.tipConfig, "tip", appNames){ json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)

                navController.navigateUp()
            }
        }
        navGraphBuilder.composable("copy") {
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.setCopyConfig(config)
            }
            RuleCopyNotificationActionPage(viewModel.actionConfigs.copyConfig, appNames){ json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)
                navController.navigateUp()
            }
        }
        navGraphBuilder.composable("click_button") {
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.setClickButtonConfig(config)
            }
            RuleClickNotificationButtonActionPage(viewModel.actionConfigs.clickButtonConfig, appNames){ json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)
                navController.navigateUp()
            }
        }
        navGraphBuilder.composable("page") {
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.setPageConfig(config)
            }
            // The page gets the view model's outputInfo as a string instead of the app name map.
            RulePageActionPage(viewModel.actionConfigs.pageConfig, viewModel.outputInfo.toString()) { json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)

                navController.navigateUp()
            }
        }
        navGraphBuilder.composable("broadcast") {
            // These loader routes take viewModel and navController directly and handle their own
            // config hand-over, unlike the pages above that use the "config" key here.
            RuleBroadcastConfigLoader(navController, viewModel, appNames)
        }
        navGraphBuilder.composable("barrage") {
            RuleBarrageConfigLoader(navController, viewModel, appNames)
        }
        navGraphBuilder.composable("ringtone") {
            RuleRingtoneConfigLoader(navController, viewModel)
        }
        navGraphBuilder.composable("vibration") {
            RuleVibrationConfigLoader(navController, viewModel)
        }
        navGraphBuilder.composable("app") {
            RuleAppConfigLoader(navController, viewModel, appNames)
        }
        navGraphBuilder.composable("server") {
            RuleServerConfigLoader(navController, viewModel, appNames)
        }
        navGraphBuilder.composable("popup") {
            RulePopupConfigLoader(navController, viewModel)
        }
        navGraphBuilder.composable("easy") {
            RuleEasyConfigLoader(navController, viewModel, appNames)
        }
        navGraphBuilder.composable("shortcut") {
            RuleShortcutConfigLoader(navController, viewModel)
        }
        navGraphBuilder.composable("save") {
            RuleSaveConfigLoader(navController, viewModel)
        }
        navGraphBuilder.composable("toast") {
            RuleToastConfigLoader(navController, viewModel, appNames)
        }
        navGraphBuilder.composable("widget") {
            RuleWidgetConfigLoader(navController, viewModel)
        }
        // The index must parse as an Int. A route such as "action_settings/abc" matches no
        // destination.
        navGraphBuilder.composable("action_settings/{index}", arguments = listOf(
            navArgument("index") { type = NavType.IntType }
        )) {
            RuleActionSettingsConfigLoader(viewModel, navController)
        }
    }
}
