/*
 * Registers each destination of the rule editor's navigation graph on a NavGraphBuilder, mapping
 * every route string to a page or route object built from the shared view model, nav controller
 * and app-name map. The click, fixed, tip, copy, click_button and page destinations share one
 * exchange. On entry they store a non-empty "config" string from their own back stack entry into
 * the matching viewModel.actionConfigs field and open the page from that field. The page's result
 * callback writes its JSON under "config" into the previous entry's saved state and navigates up.
 * The other routes hand the composable scope and back stack entry to their own objects.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.coroutines.CoroutineScope
import unnamed.RuleClickNotificationActionPage
import unnamed.RuleClickNotificationButtonActionPage
import unnamed.RuleCopyNotificationActionPage
import unnamed.RuleEditViewModel
import unnamed.RuleOpenPageActionPage
import unnamed.RuleReplaceNotificationActionPage

/**
 * Holds the collaborators handed to the destinations; scope, labels and activity reach only the
 * index screen.
 */
class RuleEditNavGraph(
    private val viewModel: RuleEditViewModel,
    private val scope: CoroutineScope,
    private val labels: Map<String, String>,
    private val navController: NavHostController,
    private val appNames:Map<String, String>,
    private val activity: RuleEditActivity
) {

    fun buildNavGraph(navGraphBuilder: NavGraphBuilder){
        navGraphBuilder.composable("index") {
            // The host is constructed inside the content lambda, so a new instance is made each
            // time this destination composes.
            RuleEditScreenHost(viewModel,scope,labels,navController,appNames,activity).render(this, it)
        }
        navGraphBuilder.composable("remove") {
            // Route objects are invoked as functions, receiving the AnimatedContentScope as this
            // and the NavBackStackEntry as it.
            RemoveActionRoute(navController, viewModel)(this, it)
        }
        navGraphBuilder.composable("share") {
            RuleShareActionRoute(navController, viewModel, appNames)(this, it)
        }
        navGraphBuilder.composable("click") {
            // The caller hands the current config over through this entry's saved state
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            // A null or empty value leaves actionConfigs.click untouched, so reopening the page
            // without a fresh handoff keeps the last stored config.
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.click = config
            }
            // The page starts from the view model field, not the raw saved-state value, so it
            // shows either the new handoff or the config kept from before.
            RuleClickNotificationActionPage(viewModel.actionConfigs.click, appNames){ json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)

                // The result is set on the previous entry before popping, so that entry can read
                // "config" from its saved state when it becomes current again.
                navController.navigateUp()
            }

        }
        navGraphBuilder.composable("fixed") {
            val config = navController.currentBackStackEntry
                ?.savedStateHandle?.get<String>("config")
            if (!config.isNullOrEmpty()) {
                viewModel.actionConfigs.fixed = config
            }
            // Fixed and tip use the same page class; the second argument, "fixed" here, tells them
            // apart while each keeps its own actionConfigs field.
            RuleReplaceNotificationActionPage(viewModel.actionConfigs.fixed, "fixed", appNames){ json ->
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
                viewModel.actionConfigs.tip = config
            }
            // Same page as fixed, but given "tip" and the tip config.
            RuleReplaceNotificationActionPage(viewModel.actionConfigs.tip, "tip", appNames){ json ->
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
                viewModel.actionConfigs.copy = config
            }
            RuleCopyNotificationActionPage(viewModel.actionConfigs.copy, appNames){ json ->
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
                // The click_button route reads and writes the field named button, not one named
                // after the route.
                viewModel.actionConfigs.button = config
            }
            RuleClickNotificationButtonActionPage(viewModel.actionConfigs.button, appNames){ json ->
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
                viewModel.actionConfigs.page = config
            }
            // Unlike the other action pages, this one receives the string form of
            // viewModel.outputInfo instead of the app-name map.
            RuleOpenPageActionPage(viewModel.actionConfigs.page, viewModel.outputInfo.toString()) { json ->
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("config", json)

                navController.navigateUp()
            }
        }
        navGraphBuilder.composable("broadcast") {
            // The broadcast route is drawn by RuleConfigLoaderContent, whose class name does not
            // follow the route name.
            RuleConfigLoaderContent(navController, viewModel, appNames).render(this, it)
        }
        navGraphBuilder.composable("barrage") {
            RuleBarrageConfigContent(navController, viewModel, appNames).render(this, it)
        }

        navGraphBuilder.composable("ringtone") {
            RuleRingtoneConfigContent(navController, viewModel).render(this, it)
        }
        navGraphBuilder.composable("vibration") {
            RuleVibrationConfigContent(navController, viewModel).render(this, it)
        }
        navGraphBuilder.composable("app") {
            RuleAppConfigContent(navController, viewModel, appNames).render(this, it)
        }
        navGraphBuilder.composable("server") {
            RuleServerConfigContent(navController, viewModel, appNames).render(this, it)
        }
        navGraphBuilder.composable("popup") {
            RulePopupConfigContent(navController, viewModel).render(this, it)
        }
        navGraphBuilder.composable("easy") {
            // The easy route uses ShareActionRoute, a different class from the
            // RuleShareActionRoute behind the share route.
            ShareActionRoute(navController, viewModel, appNames)(this, it)
        }
        navGraphBuilder.composable("shortcut") {
            ShortcutActionRoute(navController, viewModel)(this, it)
        }
        navGraphBuilder.composable("save") {
            SaveActionRoute(navController, viewModel)(this, it)
        }
        navGraphBuilder.composable("toast") {
            ToastActionRoute(navController, viewModel, appNames)(this, it)
        }
        navGraphBuilder.composable("widget") {
            OpenWidgetActionRoute(navController, viewModel)(this, it)
        }

        // The caller fills the {index} segment, for example action_settings/2, and the value
        // becomes the entry's argument named index, set up by RouteArgumentBuilder.
        navGraphBuilder.composable("action_settings/{index}", arguments = listOf(
            navArgument("index", RouteArgumentBuilder)
        )) {
            ActionSettingsRoute(viewModel, navController)(this, it)
        }
    }
}
