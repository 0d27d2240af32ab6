/*
 * Builds the editor screen for a rule's remove-notification action as Compose UI backed by a
 * RuleRemoveActionState. Every control reads one of the state's flows and writes back through its
 * setter, and leaving the page hands the state's toAction() string to onBack. A shared preference
 * flag decides whether the minute, hour and repeat controls are drawn. The test button opens a
 * status dialog whose result starts cancelAfterDelay in a coroutine.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleRemoveActionPage(ruleName: String?, onBack: (String) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Read once when first composed and kept in memory; the bottom-bar switch updates this value
    // and writes the same preference key, so the screen and storage stay in step.
    var removeNotificationShownSet by remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("remove_notification_show_status",false)) }
    // Keyed on ruleName, so a different rule name rebuilds the state from scratch and discards
    // unsaved edits made to the earlier one.
    val state = remember(ruleName) { RuleRemoveActionState().apply { setRuleName(ruleName) } }
    BackHandler {
        onBack(state.toAction())
    }
    val context = LocalContext.current
    // Not wrapped in remember, so each recomposition makes a new lazy holder; the handler is only
    // constructed when the dialog callback's coroutine first touches it.
    val viewModelState by lazy { NotificationRuleHandler(context) }
    val coroutineScope = rememberCoroutineScope()
    // True while the test dialog is open; set by the floating button and cleared by the dialog's
    // own callback.
    var showStatusState by remember { mutableStateOf(false) }

    // The top bar pins instead of collapsing, and its nested-scroll connection lets the scrolling
    // content below drive the bar's elevation.
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = {
                        AutoSizeText(
                            stringResource(R.string.rule_action_set_silent_mode),
                            maxTextSize = 50.sp
                        )
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                openUrl(
                                    context,
                                    "http://docs.app.example/docs/tutorial-extras/rule-action/remove-notificatin/"
                                )
                            }
                        ) {
                            // Opens the tutorial page for this action in a browser through
                            // openUrl.
                            Icon(Icons.AutoMirrored.Default.Help, contentDescription = null)
                        }
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                onBack(state.toAction())
                            }
                        ) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {
                        Spacer(modifier = Modifier.width(8.dp))
                        Switch(
                            checked = removeNotificationShownSet,
                            onCheckedChange = {
                                removeNotificationShownSet = it
                                MyApplication.settings.editor.putBoolean("remove_notification_show_status",it).apply()
                            }
                        )
                    },
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text(stringResource(R.string.rule_notification_unit_test)) },
                            icon = { Icon(Icons.Default.Send, "") },
                            onClick = {
                                showStatusState = true
                            },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // The column scrolls vertically because the optional minute, hour and repeat
                // sliders can push content past the screen height.
                RuleRemoveActionScreen(state, removeNotificationShownSet)
            }
            if (showStatusState) {
                // The callback's first argument always updates visibility, so the dialog can close
                // itself whether or not a choice was made.
                ShowStatusDialog { show, result ->
                    showStatusState = show
                    // A null result means the dialog closed without a choice, so no removal test
                    // is started.
                    if (result == null) {
                        return@ShowStatusDialog
                    }
                    // cancelAfterDelay is called from a coroutine tied to this composition,
                    // receiving the current removal data, the listener service, the inverse of
                    // result.enabled and the chosen key.
                    coroutineScope.launch {
                        viewModelState.cancelAfterDelay(
                            state.toRemoveData(),
                            FilterNotificationListenerService,
                            !result.enabled,
                            result.key
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the removal options and reads each value with collectAsState, so a setter call
 * recomposes only the parts that depend on that flow. The removeNotificationShown flag comes from
 * the page's switch.
 */
@Composable
private fun RuleRemoveActionScreen(state: RuleRemoveActionState, removeNotificationShown: Boolean) {
    val removeFixedEnabledViewModel = state.removeFixedEnabled.collectAsState()
    CheckboxWithLabel(
        stringResource(R.string.remove_fixed_notification),
        removeFixedEnabledViewModel.value
    ) { state.setRemoveFixed(it) }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        val delaySecondsViewModel = state.delaySeconds.collectAsState()
        // formatFloat renders the slider value inside the label, giving for example "(12s)" when
        // the slider sits on 12.
        Text("${stringResource(R.string.delay_remove)}(${formatFloat(delaySecondsViewModel.value)}s):")
        // With 58 steps between 0 and 59 the slider has 60 positions one unit apart, so only whole
        // seconds 0 through 59 can be chosen.
        Slider(
            value = delaySecondsViewModel.value,
            onValueChange = {
                state.setDelaySeconds(it)
            },
            valueRange = 0f..59f,
            steps = 58
        )
    }
    // When the switch is off the minute, hour, repeat and prior-notice controls are not drawn, but
    // their values stay in state and are not reset.
    if (removeNotificationShown) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            val delayMinutesViewModel = state.delayMinutes.collectAsState()
            Text("${stringResource(R.string.delay_remove)}(${formatFloat(delayMinutesViewModel.value)}m):")
            Slider(
                value = delayMinutesViewModel.value,
                onValueChange = {
                    state.setDelayMinutes(it)
                },
                valueRange = 0f..59f,
                steps = 58
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            val delayHoursViewModel = state.delayHours.collectAsState()
            Text("${stringResource(R.string.delay_remove)}(${formatFloat(delayHoursViewModel.value)}h):")
            // Five steps over 0..6 give seven stops, so hours snap to whole numbers from 0 to 6.
            Slider(
                value = delayHoursViewModel.value,
                onValueChange = {
                    state.setDelayHours(it)
                },
                valueRange = 0f..6f,
                steps = 5
            )
        }
        val repeatEnabledViewModel = state.repeatEnabled.collectAsState()
        CheckboxWithLabel(
            stringResource(R.string.remove_repeat),
            repeatEnabledViewModel.value
        ) { state.setRepeatEnabled(it) }
        // The repeat interval sliders appear only while repeat is checked; unchecking hides them
        // without clearing their values.
        if (repeatEnabledViewModel.value) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                val repeatHoursViewModel = state.repeatHours.collectAsState()
                Text("${stringResource(R.string.repeat_time)}(${formatFloat(repeatHoursViewModel.value)}h):")
                // Twenty-three steps over 0..24 give 25 whole-hour stops, from 0 to 24 inclusive.
                Slider(
                    value = repeatHoursViewModel.value,
                    onValueChange = {
                        state.setRepeatHours(it)
                    },
                    valueRange = 0f..24f,
                    steps = 23
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                val repeatMinutesViewModel = state.repeatMinutes.collectAsState()
                Text("${stringResource(R.string.repeat_time)}(${formatFloat(repeatMinutesViewModel.value)}m):")
                // Same 60-stop whole-unit layout as the delay sliders, covering minutes 0 to 59 of
                // the repeat interval.
                Slider(
                    value = repeatMinutesViewModel.value,
                    onValueChange = {
                        state.setRepeatMinutes(it)
                    },
                    valueRange = 0f..59f,
                    steps = 58
                )
            }
        }
        // Prior notice is shown only under the switch, after the repeat block, and is stored
        // through setPriorNotice like the other toggles.
        val priorNoticeEnabledViewModel = state.priorNoticeEnabled.collectAsState()
        CheckboxWithLabel(
            stringResource(R.string.remove_package_prior_notice),
            priorNoticeEnabledViewModel.value
        ) { state.setPriorNotice(it) }
    }
}
