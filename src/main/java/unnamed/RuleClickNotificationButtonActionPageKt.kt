/*
 * Edits the settings of a rule action that clicks a notification button, on a full-screen Compose
 * page. The outer composable builds a ClickNotificationButtonActionState from the incoming result
 * string and wraps it in a scaffold with back, help, status-toggle and test controls. It then
 * hands that state to the private screen composable, which binds each field to one of the state's
 * flows. Edits go through the state's update methods and are turned into a string only on leaving,
 * through toResult passed to onBack. The test button opens a status dialog, and when the dialog
 * returns a result, the current action runs through OverlayTipManager in a coroutine.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import kotlin.math.roundToInt

/**
 * The opt-in is required because TopAppBar and TopAppBarDefaults.pinnedScrollBehavior are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RuleClickNotificationButtonActionPage(
    ruleActionResult: String?,
    variables: Map<String, Any>,
    onBack: (String) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The same behavior object feeds both the Scaffold's nestedScroll modifier and the TopAppBar,
    // so the bar reacts to content scrolling while staying pinned.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The preference is read only when this state is first created, with false as the default; the
    // bottom-bar switch writes every change back, so the next visit starts from the last choice.
    var showStatus by remember {
        mutableStateOf(
            MyApplication.settings.preferences.getBoolean("click_notification_show_status", false)
        )
    }
    // Keyed on ruleActionResult, so a different input string builds and loads a fresh state, while
    // the same input keeps one instance across recompositions and preserves unsaved edits.
    val state = remember(ruleActionResult) {
        ClickNotificationButtonActionState().apply {
            load(ruleActionResult)
        }
    }
    // Intercepts system back so the edited action is returned as a string rather than the page
    // simply closing; the toolbar arrow makes the same call, so both exits give onBack identical
    // output.
    BackHandler { onBack(state.toResult()) }
    val context = LocalContext.current
    // The manager is constructed only on first access, which on this page happens inside the
    // launched test coroutine; the lazy holder itself is not remembered across composition passes.
    val overlayTipManager by lazy { OverlayTipManager(context) }
    // The scope is bound to this composable, so a test still running when the page leaves
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // The test button sets this to true, and the dialog's callback writes back its own show flag
    // to close it.
    var showResultOverlay by remember {
        mutableStateOf(false)
    }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.click_notification_button)) },
                    navigationIcon = {
                        IconButton(onClick = {
                            onBack(state.toResult())
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                                contentDescription = stringResource(id = R.string.back)
                            )
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            openUrl(
                                context,
                                "http://docs.example/docs/tutorial-extras/rule-action/click-button-notification/"
                            )
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_help_outline_24),
                                contentDescription = stringResource(id = R.string.help)
                            )
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {
                        Spacer(Modifier.width(8.dp))
                        Switch(checked = showStatus, onCheckedChange = {
                            showStatus = it
                            MyApplication.settings.editor
                                .putBoolean("click_notification_show_status", it).apply()
                        })
                    },
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text(stringResource(id = R.string.test)) },
                            icon = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_baseline_play_arrow_24),
                                    contentDescription = null
                                )
                            },
                            onClick = {
                                showResultOverlay = true
                            },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    })
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { paddingValues ->
            Column(
                Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                // The screen reads and updates the shared state object directly, and showStatus
                // decides whether its tip options appear.
                RuleClickNotificationButtonActionScreen(
                    state,
                    variables,
                    showStatus
                )
            }
            // A null result means the dialog closed without a test. Otherwise toAction builds the
            // action from the current, possibly unsaved, edits, so the test reflects what is on
            // screen.
            if (showResultOverlay) {
                ShowStatusDialog { show, result ->
                    showResultOverlay = show
                    if (result == null) return@ShowStatusDialog
                    coroutineScope.launch {
                        overlayTipManager.handleNotification(state.toAction(), result)
                    }
                }
            }
        }
    }
}

/**
 * Every field collects one flow from the state and sends changes back through the matching update
 * method, so the state stays the only copy of the values.
 */
@Composable
private fun RuleClickNotificationButtonActionScreen(
    state: ClickNotificationButtonActionState,
    variables: Map<String, Any>,
    showStatus: Boolean
) {
    val buttonText by state.buttonText.collectAsState()
    Box(Modifier.padding(horizontal = 16.dp)) {
        OutlinedTextField(
            value = buttonText,
            onValueChange = { state.updateButtonText(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(id = R.string.button_text)) },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_smart_button_24),
                    contentDescription = null
                )
            },
            trailingIcon = {
                if (buttonText.isNotEmpty()) {
                    // The clear button appears only for non-empty text and routes through
                    // updateButtonText, so the flow and the field stay in step.
                    IconButton(onClick = { state.updateButtonText("") }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_clear_24),
                            contentDescription = null
                        )
                    }
                }
            },
            supportingText = { Text(stringResource(id = R.string.button_text_tip)) },
            shape = RoundedCornerShape(25.dp)
        )
    }
    Spacer(Modifier.height(16.dp))
    Column(Modifier.padding(horizontal = 16.dp)) {
        val delay by state.delay.collectAsState()
        // The label shows the value rounded to whole seconds; for example, 7.6 would read as 8s.
        Text(stringResource(id = R.string.delay_remove) + "(" + delay.roundToInt() + "s):")
        // Fourteen steps split 0 to 15 into 15 equal intervals, giving 16 snap positions at whole
        // seconds 0, 1, … 15.
        Slider(
            value = delay,
            onValueChange = { state.updateDelay(it) },
            valueRange = 0f..15f,
            steps = 14
        )
    }
    // These options are only hidden when the status switch is off; their values stay in the state
    // and are still part of toResult and toAction.
    if (showStatus) {
        val openBeforeTip by state.openBeforeTip.collectAsState()
        SwitchItem(
            stringResource(id = R.string.open_before_tip),
            openBeforeTip,
            { state.updateOpenBeforeTip(it) }
        )
        // The floating-tip and custom-tip options are shown only while the open-before tip is on.
        if (openBeforeTip) {
            val floatTip by state.floatTip.collectAsState()
            SwitchItem(
                stringResource(id = R.string.float_tip),
                floatTip,
                { state.updateFloatTip(it) }
            )
            val customTip by state.customTip.collectAsState()
            Box(Modifier.padding(horizontal = 16.dp)) {
                // The custom tip is limited to 100 characters and receives the page's variables
                // map passed down from the caller.
                VariableTextField(
                    value = customTip,
                    label = stringResource(id = R.string.custom_tip),
                    maxLength = 100,
                    onValueChange = { state.updateCustomTip(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    variables = variables
                )
            }
        }
    }
}
