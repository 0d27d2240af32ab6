/*
 * Builds a Compose page for editing a rule's broadcast action, where the user picks run-config
 * entries as chips and enters a custom text. The page owns a RuleBroadcastViewModel, and the inner
 * screen reads and changes its run configs and text directly. Both the system back gesture and the
 * toolbar arrow pass viewModel.value() to onBack. The OK button opens a status dialog, and a
 * non-null result from it launches speech through TextToSpeechUtils using the chosen run configs
 * and the view model's name.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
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
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.utils.TextToSpeechUtils

/**
 * Hosts the page scaffold with a toolbar, a bottom bar with an OK button, and a snackbar host.
 * data seeds the view model, variables go on to the text field, and onBack receives the edited
 * value whenever the user leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleBroadcastActionPage(
    data: String?,
    variables: Map<String, String>,
    onBack: (String) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The preference is read once, on first composition, and defaults to false when unset. Later
    // changes to the preference do not show up while this page stays composed.
    val showStatus by remember {
        mutableStateOf(MyApplication.settings.preferences.getBoolean("click_notification_show_status", false))
    }
    // This view model is remembered and handed data only when data changes, so any state it holds
    // lasts across recompositions.
    val viewModel = remember(data) { RuleBroadcastViewModel().also { it.setData(data) } }
    // System back is intercepted so that leaving by gesture hands back the same value as the
    // toolbar arrow.
    BackHandler {
        onBack(viewModel.value())
    }
    val context = LocalContext.current
    // Because of lazy, the speech helper is only built when it is first read, which happens inside
    // the dialog callback's coroutine.
    val ruleValue by lazy { TextToSpeechUtils(context) }
    val scope = rememberCoroutineScope()
    var showDialog by remember { mutableStateOf(false) }
    Scaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection), topBar = {
        TopAppBar(title = {
            Text(text = stringResource(R.string.rule_broadcast_mode))
        }, navigationIcon = {
            IconButton(onClick = {
                onBack(viewModel.value())
            }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }, actions = {
            IconButton(onClick = {
                openUrl(context, "http://docs.example/docs/tutorial-extras/rule-action/broadcast-notification/")
            }) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        }, scrollBehavior = scrollBehavior)
    }, bottomBar = {
        BottomAppBar(actions = {}, floatingActionButton = {
            ExtendedFloatingActionButton(
                text = { Text(text = stringResource(android.R.string.ok)) },
                icon = { Icon(Icons.Filled.Check, contentDescription = null) },
                onClick = { showDialog = true },
                elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
            )
        })
    }, snackbarHost = {
        SnackbarHost(snackbarHostState)
    }) { innerPadding ->
        Column(modifier = Modifier
            .padding(innerPadding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())) {
            // The screen receives the view model itself rather than copies, so chip toggles and
            // text edits land in the same state that onBack and the speech call read.
            RuleBroadcastActionScreen(
                viewModel,
                variables,
                showStatus
            )
        }
        // The dialog appears only after the OK button sets showDialog.
        if (showDialog) {
            // The callback's first argument becomes the new dialog visibility. The second argument
            // decides whether anything is spoken.
            ShowStatusDialog { show, result ->
                showDialog = show
                // A null result means nothing is spoken, but the dialog visibility has already
                // been updated.
                if (result == null) return@ShowStatusDialog
                // The speech call runs in the composition's coroutine scope, so it is cancelled if
                // the page leaves composition.
                scope.launch {
                    ruleValue.speakForScenes(viewModel.runConfigs, viewModel.getName())
                }
            }
        }
    }
}

/**
 * Shows the run-config chips and the custom text field, and writes all edits straight into
 * viewModel. showStatus is accepted here but not read in this body.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun RuleBroadcastActionScreen(
    viewModel: RuleBroadcastViewModel,
    variables: Map<String, String>,
    showStatus: Boolean
) {
    Text(text = stringResource(R.string.rule_broadcast_mode))
    FlowRow {
        // Each chip stands for the position of its entry in the string array. runConfigs stores
        // these indices, so for example the third entry adds or removes 2.
        stringArrayResource(R.array.rule_scene_run_config_entries).forEachIndexed { index, entry ->
            FilterChip(
                selected = viewModel.runConfigs.contains(index),
                onClick = {
                    // Toggle the entry's index in the selected run configs
                    val configs = viewModel.runConfigs
                    if (configs.contains(index)) configs.remove(index) else configs.add(index)
                },
                label = { Text(text = entry) },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(25.dp)
            )
        }
    }
    // collectAsState with no initial value requires a StateFlow, so the field starts from the view
    // model's current text.
    val text by viewModel.customText.collectAsState()
    // Input is limited to 100 characters, and each change is sent to setCustomText, which feeds
    // customText back into this field.
    VariableTextField(
        value = text,
        label = stringResource(R.string.custom_tip),
        maxLength = 100,
        onValueChange = { viewModel.setCustomText(it) },
        keyboardType = KeyboardType.Text,
        variables = variables
    )
}
