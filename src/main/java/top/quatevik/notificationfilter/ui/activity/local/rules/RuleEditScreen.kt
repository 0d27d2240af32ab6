package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import unnamed.RuleEditViewModel

/**
 * The rule editor's content: a NavHost over RuleEditNavGraph, whose "index" is the home page and
 * whose other routes are the action pages. [packageMap] holds the regex templates; the output
 * variables that the action pages offer are collected in a map of their own.
 */
@Composable
fun RuleEditScreen(viewModel: RuleEditViewModel, packageMap: MutableMap<String, Any?>, onClose: () -> Unit) {
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as RuleEditActivity
    // One map is kept for the screen's lifetime, so the output variables that one action page
    // offers stay visible to the others.
    val variables = remember { mutableMapOf<String, String>() }
    val entry = navController.currentBackStackEntryAsState().value
    // The back key closes the editor only on the home page, or before the graph has an entry. On
    // an action page this handler is off, so the NavHost pops back to the home page instead.
    BackHandler(enabled = entry == null || entry.destination.route == "index") { onClose() }
    // The cast is unchecked, and nothing here checks that packageMap's values are strings.
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startDestination = "index") {
        RuleEditNavGraph(viewModel, scope, packageMap as Map<String, String>, navController, variables, activity)
            .buildNavGraph(this)
    }
}

/** What the home page's buttons do outside the editor's own state. */
class RuleEditScreenActions(private val viewModel: RuleEditViewModel, private val activity: RuleEditActivity) {
    /** Leaves the editor as the back key does: a new rule asks first. */
    fun close() = activity.mOnBackPressedDispatcher.onBackPressed()
}
