/*
 * Builds an editing screen for a rule's popup notification, with a title, a subtitle and content,
 * plus a test button that sends those values as a notification. RulePopupActionPage owns one
 * RulePopupFormState and hands it to RulePopupActionScreen. That screen reads each field through
 * its flow and writes edits back through the update methods. Leaving by system back or by the
 * top-bar arrow passes only the form's current title to onBack. The test button opens a dialog,
 * and a chosen target starts a coroutine that converts the form to RuleTipData and posts it.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RulePopupActionPage(title: String,onBack: (inputTitle: String) -> Unit){
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Read from preferences once, when the page first enters composition, and never written here,
    // so a changed "popup_action_show_status" setting appears only after the page leaves
    // composition and returns.
    val showStatus by remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("popup_action_show_status", false)) }
    // The form state is built once per title passed in and kept across recompositions, so edits
    // held only in the form survive when this function recomposes.
    val fm = remember(title) { RulePopupFormState().also { it.title = title } }
    // Makes system back behave like the arrow icon by reporting fm.title; without it, back would
    // bypass onBack and the caller would not get the edited title.
    BackHandler {
        onBack(fm.title)
    }
    val context = LocalContext.current
    // The lazy delegate is local to each composition, so the poster is created at most once per
    // composition and only if a test send reads it.
    val popupViewModel by lazy {
        TipNotificationPoster(
            context
        )
    }
    val scope = rememberCoroutineScope()
    // Controls whether the target dialog is shown; the floating button sets it, and the dialog
    // callback resets it to whatever show value the dialog reports.
    var showDialog by remember { mutableStateOf(false) }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.popup_notification))
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = { onBack(fm.title) },
                            content = {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        )
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                openUrl(context, "http://docs.example/docs/tutorial-extras/rule-action/pop-up-notification/")
                            },
                        ) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {},
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text(text = stringResource(R.string.test)) },
                            icon = { Icon(Icons.Default.Send, contentDescription = null) },
                            onClick = { showDialog = true },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
                ,
            ) {
                // Placed inside the vertically scrolling column so that the three fields scroll
                // together when they exceed the available height.
                RulePopupActionScreen(
                    popupState = fm,
                    showStatus = showStatus
                )
            }
            if (showDialog) {
                // The callback stores show before checking target, so a request to close the
                // dialog is honoured even when no target was picked.
                ShowStatusDialog { show, target ->
                    showDialog = show
                    // Only a chosen target triggers sending the current popup settings
                    if (target == null) return@ShowStatusDialog
                    scope.launch {
                        // Goes through toRulePopupData and copies only title, subtitle and content
                        // into RuleTipData; because the send runs in the remembered scope, it is
                        // cancelled if the page leaves composition.
                        popupViewModel.postTipNotification(fm.toRulePopupData().let { RuleTipData(it.title, it.subtitle, it.content) }, target)
                    }
                }
            }
        }
    }
}
/**
 * Renders three text fields bound to one RulePopupFormState, each reading its value from a flow
 * and sending edits through the matching update method.
 */
@Composable
fun RulePopupActionScreen(
    popupState: RulePopupFormState,
    showStatus: Boolean
) {
    val context = LocalContext.current
    // Collecting the flow as state, rather than reading a plain property, makes the field
    // recompose when updateTitle emits a new value; the title is capped by passing 100 as
    // maxLength.
    val title by popupState.titleFlow.collectAsState()
    inputView(
        text = title,
        title = stringResource(R.string.title),
        maxLength = 100,
        onValueChange = { tmp ->
            popupState.updateTitle(tmp)
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    )
    // The subtitle follows the same read-flow, write-update pattern, with a tighter maxLength of
    // 50.
    val subtitle by popupState.subtitleFlow.collectAsState()
    inputView(
        text = subtitle,
        title = stringResource(R.string.subtitle),
        maxLength = 50,
        onValueChange = { tmp ->
            popupState.updateSubtitle(tmp)
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    )
    // The content field allows the longest text of the three, passing 500 as maxLength to
    // inputView.
    val content by popupState.contentFlow.collectAsState()
    inputView(
        text = content,
        title = stringResource(R.string.content),
        maxLength = 500,
        onValueChange = { tmp ->
            popupState.updateContent(tmp)
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    )
}
