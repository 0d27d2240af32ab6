/*
 * Lays out the import screen with a Material 3 Scaffold and fills its top bar, snackbar host,
 * floating action button and body slots from the fields. The back icon finishes the activity, and
 * the info icon starts an ACTION_VIEW intent for the online import guide; both go through
 * activity. The snackbar host and the action button share snackbarHostState, so any snackbar shown
 * through that state appears in this host. The body receives the scaffold's paddingValues, which
 * keep it clear of the top bar.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.content.Intent
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.R

/**
 * The import screen's scaffold (source form of the compiled ContentSlot, which waits in
 * pending/); it holds every piece of state the top bar, snackbar host, action button and body
 * need, so each slot shares the same state holders.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ContentSlot(
    val scrollBehavior: TopAppBarScrollBehavior,
    val activity: ImportNotificationActivity,
    val snackbarHostState: SnackbarHostState,
    val coroutineScope: CoroutineScope,
    val actionButtonState: MutableState<Float>,
    val textValue: MutableState<TextFieldValue>,
    val textError: MutableState<Boolean>,
    val items: List<String>,
    val firstDropdownSelection: MutableState<String>,
    val dialogSecondaryState: MutableState<Int>,
    val dialogPrimaryState: MutableState<Int>,
    val dialogVisible: MutableState<Boolean>,
    val thirdDropdownSelection: MutableState<Int>,
    val dropdownSelection: MutableState<Int>,
    val dialogHost: State<Float>,
    val firstDropdownExpanded: MutableState<Boolean>,
    val secondDropdownExpanded: MutableState<Boolean>,
    val thirdDropdownExpanded: MutableState<Boolean>,
) {
    /**
     * A new ImportContentLambda and a new ScaffoldBody are built each time their slot recomposes,
     * and both are used at once, so nothing stored on those objects survives a recomposition;
     * lasting state lives only in the holders passed to this class.
     */
    @Composable
    fun content() {
        // nestedScroll with scrollBehavior.nestedScrollConnection forwards the body's scroll
        // events to the same behavior the TopAppBar receives, which is how the bar reacts to the
        // form scrolling; removing either link cuts that connection.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.import_notification)) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                    },
                    actions = {
                        IconButton(onClick = {
                            activity.startActivity(
                                Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://docs.app.example/docs/tutorial-basics/import-guide"))
                            )
                        }) { Icon(Icons.Default.Info, null) }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                ImportContentLambda(
                    activity, coroutineScope, actionButtonState, textValue, textError, snackbarHostState,
                    items, firstDropdownSelection, dialogSecondaryState, dialogPrimaryState, dialogVisible,
                    thirdDropdownSelection, dropdownSelection
                )()
            },
        ) { paddingValues ->
            ScaffoldBody(
                dialogVisible, activity, dialogPrimaryState, dialogSecondaryState, dialogHost,
                firstDropdownExpanded, secondDropdownExpanded, thirdDropdownExpanded, textValue,
                firstDropdownSelection, items, coroutineScope, dropdownSelection, thirdDropdownSelection,
                textError
            ).content(paddingValues)
        }
    }
}
