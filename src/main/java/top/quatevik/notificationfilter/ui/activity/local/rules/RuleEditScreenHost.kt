/*
 * Draws the rule edit home screen and its variable handling from one shared view model. render
 * first calls showRuleEditHomePage with the coroutine scope, config map, nav controller and a
 * fresh RuleEditScreenActions built from the view model and activity. It then calls
 * buildVariablesWrapper with the same view model and the variables map.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RuleEditViewModel
import unnamed.buildVariablesWrapper
import unnamed.showRuleEditHomePage
import kotlinx.coroutines.CoroutineScope

internal class RuleEditScreenHost(
    private val viewModel: RuleEditViewModel,
    private val coroutineScope: CoroutineScope,
    private val configMap: Map<String, Any>,
    private val navController: NavHostController,
    private val variables: Map<String, Any>,
    private val activity: RuleEditActivity,
) {
    @Composable
    fun render(composableScope: androidx.compose.animation.AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        showRuleEditHomePage(
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            configMap = configMap,
            navController = navController,
            actions = RuleEditScreenActions(viewModel = viewModel, activity = activity),
        )
        buildVariablesWrapper(viewModel = viewModel, variables = variables)
    }
}
