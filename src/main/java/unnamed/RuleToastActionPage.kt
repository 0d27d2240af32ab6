/*
 * Builds the editing page for a toast rule action: a scaffold whose body edits the toast text,
 * with a top bar to leave or open help and a bottom button to run. One RuleToastActionState
 * instance is shared by the page and its screen. The screen writes text into it, and leaving
 * through system back or the top-bar arrow passes state.buildResult() to onBack. The run button
 * opens a status dialog, and a non-null result launches a coroutine that saves
 * state.toRuleToastData() through a ToastStore.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.PlayArrow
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

/**
 * The opt-in is required because TopAppBar and its scroll behaviors are experimental Material 3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleToastActionPage(
    name: String?,
    variables: Map<String, Any>,
    onBack: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The nestedScroll modifier links this behavior to the scrolling column, so the bar stays
    // pinned but can react to content scrolling.
    val topBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The preference is read only on first composition, since remember has no key; changes made
    // while the page is open are not seen. A missing key yields false.
    val showStatusPopup by remember {
        mutableStateOf(MyApplication.settings.preferences.getBoolean("popup_action_show_status", false))
    }

    // The state is remembered across recompositions and rebuilt only when the name changes;
    // back and save both read this instance.
    val state = remember(name) {
        RuleToastActionState().apply {
            // The incoming name is applied once to each newly created state, not on every
            // recomposition.
            setName(name)
        }
    }

    // System back is intercepted so that leaving reports the current result, exactly as the
    // top-bar arrow does.
    BackHandler {
        onBack(state.buildResult())
    }

    val ctx = LocalContext.current
    // The store is built from the local context on first access, which in this code happens only
    // inside the save coroutine.
    val toastStore by lazy {
        ToastStore(ctx)
    }
    // Coroutines from this scope are cancelled when the page leaves composition.
    val scope = rememberCoroutineScope()
    // The run button sets this to true, and the dialog's callback sets it again.
    var showDialog by remember { mutableStateOf(false) }

    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { Text(text = "") },
                    navigationIcon = {
                        IconButton(onClick = {
                            onBack(state.buildResult())
                        }) {
                            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            openUrl(ctx, "http://docs.example/docs/tutorial-extras/rule-action/toast-notification/")
                        }) {
                            Icon(Icons.AutoMirrored.Outlined.HelpOutline, contentDescription = null)
                        }
                    },
                    scrollBehavior = topBarScrollBehavior,
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {},
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text(text = "") },
                            icon = { Icon(Icons.Rounded.PlayArrow, contentDescription = null) },
                            onClick = { showDialog = true },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
                        )
                    },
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
                    .verticalScroll(rememberScrollState()),
            ) {
                // The screen receives the same state object that back and save read, so text typed
                // there is what gets returned or saved.
                RuleToastActionScreen(
                    state = state,
                    variables = variables,
                    showCommonPopupPage = showStatusPopup,
                )
            }

            if (showDialog) {
                // The callback first stores show, so the dialog decides whether it stays open, and
                // only then checks for a selection.
                ShowStatusDialog { show, result ->
                    showDialog = show
                    // Dismissed without a selection: nothing to run
                    if (result == null) return@ShowStatusDialog
                    scope.launch {
                        // The data is taken from the state when the coroutine runs, so it reflects
                        // the text at that moment.
                        toastStore.save(state.toRuleToastData())
                    }
                }
            }
        }
    }
}

/**
 * Binds one text field to the state's text flow.
 */
@Composable
private fun RuleToastActionScreen(
    state: RuleToastActionState,
    variables: Map<String, Any>,
    showCommonPopupPage: Boolean,
) {
    val context = LocalContext.current
    // Each value emitted by textFlow recomposes the field. Typing calls setText, which feeds the
    // next emitted value, so the field and the state stay in step.
    val text by state.textFlow.collectAsState()
    // Input is capped at 100 characters, and the example list comes from ToastExamples.
    ContentInputField(
        content = text,
        customTitle = stringResource(R.string.text),
        maxLength = 100,
        setContentCallback = { state.setText(it) },
        examples = toExampleList(ToastExamples.getAll()),
        variables = variables,
    )
}
