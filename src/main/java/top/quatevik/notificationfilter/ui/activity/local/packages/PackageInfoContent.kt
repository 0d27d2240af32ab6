/*
 * Builds the Compose screen for one package entry. It remembers a list of strings, four integer
 * counters, two long values and a toolbar-visibility flag. It passes them to loadPackageContent
 * from a LaunchedEffect keyed on index, then passes the same holders to SettingsScaffold for the
 * body. Because these are Compose state objects shared by reference, a write from either side
 * recomposes what reads them. The top bar and the body are linked through one pinned scroll
 * behavior attached with nestedScroll.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PackageInfoContent(activity: PackageInfoActivity, index: Int, visible: MutableState<Boolean>) {
    val snackbarHostState = remember { SnackbarHostState() }
    // This is not wrapped in remember here because pinnedScrollBehavior keeps its own remembered
    // state. Its nestedScrollConnection is attached to the Scaffold below, so scrolling the body
    // reaches the top bar.
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Each holder is created with remember so it survives recomposition; all start empty, zero or
    // false.
    val items = remember { mutableStateListOf<String>() }
    val numActive: MutableIntState = remember { mutableIntStateOf(0) }
    val numAll: MutableIntState = remember { mutableIntStateOf(0) }
    val numKeep: MutableIntState = remember { mutableIntStateOf(0) }
    val numCancel: MutableIntState = remember { mutableIntStateOf(0) }
    val appLevelRules: MutableLongState = remember { mutableLongStateOf(0) }
    val ruleCollectionMask: MutableLongState = remember { mutableLongStateOf(0) }
    val showToolbar: MutableState<Boolean> =
        remember { mutableStateOf(false) }

    // This scope is handed to SettingsScaffold, so any coroutine launched in it is cancelled when
    // this composable leaves composition.
    val scope = rememberCoroutineScope()
    // Loaded once for the package; the scope is cancelled when the composable leaves composition.
    LaunchedEffect(index) {
        // Keying on index means a new index cancels the running load and starts another with the
        // same holders, which are not reset first.
        loadPackageContent(activity, index, items, numActive, numAll, numKeep, numCancel, visible, appLevelRules, ruleCollectionMask)
    }
    Scaffold(
        modifier = Modifier.nestedScroll(
            topAppBarScrollBehavior.nestedScrollConnection
        ), snackbarHost = {
            SnackbarHost(snackbarHostState)
        }, topBar = {
            renderContent(topAppBarScrollBehavior, activity, showToolbar)
        }, content = { innerPadding ->
            SettingsScaffold(showToolbar, visible, activity, scope, numAll, numActive, numCancel, numKeep, index, ruleCollectionMask, appLevelRules, snackbarHostState, items).content(innerPadding)
        })
}
