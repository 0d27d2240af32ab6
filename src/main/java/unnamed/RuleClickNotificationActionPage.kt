/*
 * Edits a click-notification rule action and hands the result back as a string. A
 * ClickNotificationActionState, keyed to the incoming actionType, holds every edited value. The
 * delay slider and the tip options read that state and write back to it. Both the system back
 * gesture and the toolbar arrow return state.buildResult() through onBack. The Test button opens a
 * dialog, and the target it returns is run, together with state.buildAction(), by an ActionTester
 * in a coroutine. The show-status switch is kept in shared preferences and decides whether the tip
 * options appear.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

/**
 * The variables map is passed down unchanged to the custom tip field. onBack is the only way the
 * edited result leaves this page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleClickNotificationActionPage(
    actionType: String?,
    variables: Map<String, Any?>,
    onBack: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The preference is read once, when this state is first remembered. After that, only the
    // bottom-bar switch changes it, and the switch updates both this state and the stored value,
    // so the two stay in step.
    var showStatus by remember {
        mutableStateOf(
            MyApplication.settings.preferences.getBoolean("click_notification_show_status", false)
        )
    }
    // This state is remembered across recompositions, and setType is applied from actionType
    // once, when the state is created.
    val state = remember(actionType) { ClickNotificationActionState().apply { setType(actionType) } }

    // Without this handler the system back gesture would leave the page without delivering the
    // edited result. It builds the result the same way as the toolbar arrow.
    BackHandler {
        onBack(state.buildResult())
    }
    val context = LocalContext.current
    // The lazy delegate is only read inside the launched test coroutine, so no ActionTester is
    // built until the first test runs. The delegate is not remembered, so each recomposition
    // creates a new, unbuilt one.
    val tester by lazy {
        ActionTester(context)
    }
    // Coroutines launched in this scope are cancelled when the page leaves composition, and that
    // includes a test that is still running.
    val coroutine = rememberCoroutineScope()
    var showTestDialog by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.click_notification)) },
                navigationIcon = {
                    IconButton(onClick = { onBack(state.buildResult()) }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        openUrl(
                            context,
                            "http://docs.rules-app.example/docs/tutorial-extras/rule-action/click-notificatin/"
                        )
                    }) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                },
                scrollBehavior = topAppBarScrollBehavior
            )
        },
        bottomBar = {
            BottomAppBar(
                actions = {
                    Spacer(Modifier.width(8.dp))
                    Switch(
                        checked = showStatus,
                        onCheckedChange = {
                            showStatus = it
                            MyApplication.settings.editor
                                .putBoolean("click_notification_show_status", it)
                                .apply()
                        }
                    )
                },
                floatingActionButton = {
                    ExtendedFloatingActionButton(
                        text = { Text(stringResource(R.string.test)) },
                        icon = { Icon(Icons.Filled.PlayArrow, contentDescription = null) },
                        onClick = { showTestDialog = true },
                        elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { it ->
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            // The scaffold padding is applied before verticalScroll. This keeps the scrolling
            // content clear of the top and bottom bars.
            RuleClickNotificationActionScreen(state, variables, showStatus)
        }
        if (showTestDialog) {
            // The dialog reports its own visibility, so closing it in any way resets
            // showTestDialog.
            ShowStatusDialog { visible, target ->
                showTestDialog = visible
                // A dismissed dialog delivers no target to run the action against
                if (target == null) return@ShowStatusDialog
                // buildAction is called only when the test starts, so the test uses the values as
                // they are at that moment, not as they were when the dialog opened.
                coroutine.launch {
                    tester.test(state.buildAction(), target)
                }
            }
        }
    }
}

/**
 * jsonInfo is the same variables map the page received. It is used here only as the insertable
 * variables for the custom tip field.
 */
@Composable
private fun RuleClickNotificationActionScreen(
    state: ClickNotificationActionState,
    jsonInfo: Map<String, Any?>,
    showStatus: Boolean
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // collectAsState recomposes this column each time state.delay emits a new value.
        val delay by state.delay.collectAsState()
        // The label shows the rounded value. For example, a slider value of 7.0 gives "(7s):".
        Text(stringResource(R.string.delay_remove) + "(${delay.roundToInt()}s):")
        // With 0..15 and 14 steps the slider stops on whole seconds.
        Slider(
            value = delay,
            onValueChange = { state.updateDelay(it) },
            valueRange = 0f..15f,
            steps = 14
        )
    }
    // Turning the switch off only hides these controls. Their values stay in state as they were.
    if (showStatus) {
        val open by state.openBeforeTip.collectAsState()
        CheckboxWithLabel(stringResource(R.string.open_before_tip), open, { state.updateOpenBeforeTip(it) })
        // The float tip and custom tip options are shown only while open-before-tip is checked.
        if (open) {
            val floatTip by state.floatTip.collectAsState()
            CheckboxWithLabel(
                stringResource(R.string.float_tip),
                floatTip,
                { state.updateFloatTip(it) })
            val customTip by state.customTip.collectAsState()
            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                // maxLength limits the custom tip text to 100 characters. The variables map is
                // passed through so the field can offer those variables.
                VariableTextField(
                    value = customTip,
                    label = stringResource(R.string.custom_tip),
                    maxLength = 100,
                    onValueChange = { state.updateCustomTip(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    variables = jsonInfo
                )
            }
        }
    }
}
