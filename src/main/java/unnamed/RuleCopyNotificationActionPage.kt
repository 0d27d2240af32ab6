/*
 * Builds the Compose editing page for a rule's copy-notification action. A
 * CopyNotificationActionState, remembered per key, holds the tip checkbox and the custom copy text
 * as flows that the inner screen reads and writes. Leaving the page by system back or by the top
 * bar's navigation icon hands state.copyText() to onBack. The bottom floating button opens a
 * status dialog. When that dialog returns an item, the state's copyStateText() is passed to the
 * application clipboard object's copy in a coroutine.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

/**
 * The opt-in covers the Material 3 top bar and scroll-behavior APIs used below; variables is
 * passed unchanged to CopyTextField.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleCopyNotificationActionPage(
    key: String?,
    variables: Map<String, Any?>,
    onBack: (String) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Pinned behavior keeps the top bar in place, and its nestedScrollConnection on the Scaffold
    // lets the bar react when the column scrolls beneath it.
    val scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The preference is read once, defaulting to false when absent, so later preference changes do
    // not reach this page while it stays composed.
    val showStatus = remember {
        mutableStateOf(
            MyApplication.settings.preferences
                .getBoolean("copy_action_show_status", false)
        )
    }
    // The state object is remembered across recompositions and filled from the key only when the
    // key changes.
    val state: CopyNotificationActionState = remember(key) { CopyNotificationActionState().apply { setKey(key) } }
    // System back returns the same text as the navigation icon, so both exits report the current
    // state.
    BackHandler {
        onBack(state.copyText())
    }
    val context = LocalContext.current
    // This Lazy is not remembered, so a new one is made on each recomposition, and the clipboard
    // object is fetched only when the coroutine reads value.
    val ruleViewModelState = lazy { MyApplication.clipboard }
    val scope = rememberCoroutineScope()
    // Controls whether the status dialog is shown: the floating button sets it to true, and the
    // dialog callback writes back its own show value.
    val showStatusFlag = remember { mutableStateOf(false) }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = {
                        RuleCopyNotificationComposables.getCopyTitleComposable()
                    }, navigationIcon = {
                        IconButton(onClick = {
                            val text2Copy = state.copyText()
                            onBack(text2Copy)
                        }) {
                            RuleCopyNotificationComposables.getCopyNavIconComposable()
                        }
                    }, actions = {
                        IconButton(onClick = {
                            openDocs(context)
                        }) {
                            RuleCopyNotificationComposables.getCopyIconComposable()
                        }
                    }, scrollBehavior = scrollBehavior
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {
                        RuleCopyNotificationComposables.getBottomBarSpacerComposable()
                    },
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = {
                                RuleCopyNotificationComposables.getFabTextComposable()
                            },
                            icon = {
                                RuleCopyNotificationComposables.getFabIconComposable()
                            },
                            onClick = { showStatusFlag.value = true },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())
            ) {
                RuleCopyNotificationActionScreen(
                    state, variables, showStatus.value
                )
            }
            // The dialog is composed only while the flag is true, so setting it to false removes
            // it on the next recomposition.
            if (showStatusFlag.value) {
                ShowStatusDialog { show, info ->
                    showStatusFlag.value = show
                    // Saves only when the dialog returned an item.
                    info ?: return@ShowStatusDialog
                    scope.launch {
                        // copyStateText() is read when the coroutine runs, after the dialog's
                        // callback, so it reflects the state at that moment.
                        ruleViewModelState.value.copy(state.copyStateText(), "rule")
                    }
                }
            }
        }
    }
}

/**
 * Lays out the tip checkbox and the custom text field; both read state flows through
 * collectAsState and write back only through the state's setters.
 */
@Composable
private fun RuleCopyNotificationActionScreen(
    state: CopyNotificationActionState,
    customVariables: Map<String, Any?>,
    showStatus: Boolean
) {
    // Collecting makes the checkbox recompose on each new tipChecked value, including changes made
    // outside this screen.
    val tipChecked = state.tipChecked.collectAsState()
    CheckboxWithLabel(
        stringResource(id = R.string.copy_notification_tip),
        checked = tipChecked.value,
        onCheckedChange = { enabled ->
            state.setTipChecked(enabled)
        })

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        val text = state.customCopyText.collectAsState()
        // The field shows whatever customCopyText holds after setCustomCopyText runs, so the value
        // the setter stores is what appears.
        CopyTextField(
            value = text.value,
            label = stringResource(R.string.custom_copy),
            maxLength = 500,
            onValueChange = { state.setCustomCopyText(it) },
            leadingIcon = Icons.Default.ContentCopy,
            variables = customVariables
        )
    }
}

/**
 * Opens this action's tutorial page through openUrl using the composition's context.
 */
private fun openDocs(context: Context) {
    openUrl(
        context,
        "http://docs.app.example/docs/tutorial-extras/rule-action/copy-notification/"
    )
}
