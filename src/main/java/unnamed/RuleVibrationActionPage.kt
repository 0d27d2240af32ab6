/*
 * Edits one vibration action held in a RuleVibrationConfig: the page restores it from a JSON
 * string, and the screen binds its selected modes, vibration text and duration to chips, a text
 * field and a slider. Edits go straight into that config object, and the text and duration are
 * read back through collected state. Both exit paths, the system back gesture and the toolbar
 * arrow, pass the exported config to onBack. The Test button opens a status dialog; when that
 * dialog yields a result, the config's times are parsed into a waveform and played.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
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
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import kotlin.math.roundToInt

/**
 * Draws the editing controls into the caller's column. isError is accepted but not read here.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun RuleVibrationActionScreen(configAction: RuleVibrationConfig, isError: Boolean) {
    Text(stringResource(R.string.rule_vibration_mode))

    FlowRow {
        // A chip's position in this string array is the number stored in the selected-modes set,
        // so reordering the array changes what saved selections mean.
        val modes = stringArrayResource(R.array.rule_scene_run_config_entries)
        modes.forEachIndexed { index, modeName ->
            FilterChip(
                selected = configAction.selectedModes().contains(index),
                onClick = {
                    val currentSet = configAction.selectedModes()
                    if (currentSet.contains(index)) currentSet.remove(index)
                    else currentSet.add(index)
                },
                label = { Text(modeName) },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(25.dp)
            )
        }
    }

    // The text and duration are observed as state flows from the config, so the fields redraw
    // whenever the config's setters publish a new value.
    val vibrationText by configAction.vibrationText().collectAsState()
    OutlinedTextField(
        value = vibrationText,
        onValueChange = { configAction.setVibrationText(it) },
        label = { Text(stringResource(R.string.vibration_source_text)) },
        trailingIcon = {
            if (vibrationText.isNotEmpty()) {
                // Clears the text through the same setter used for typing, and it is shown only
                // while the text is non-empty.
                IconButton({ configAction.setVibrationText("") }) {
                    Icon(
                        Icons.Filled.Info,
                        contentDescription = null
                    )
                }
            }
        },
        supportingText = { Text(stringResource(R.string.vibration_source_text_tip)) }
    )

    Spacer(modifier = Modifier.height(8.dp))
    val duration by configAction.duration().collectAsState()
    // The slider stops on whole seconds; the label rounds its float value.
    Text(stringResource(R.string.vibration_count) + "(${duration.roundToInt()}s):")
    // With 28 steps between the ends of 1..30 there are 30 stops, each 29/29 = 1 apart, so the
    // slider only ever yields 1, 2, …, 30.
    Slider(
        duration,
        { configAction.setDuration(it) },
        valueRange = 1f..30f,
        steps = 28
    )
}

/**
 * Hosts the editor screen in a scaffold. json is the initial config, and onBack receives the
 * exported config when the user leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleVibrationActionPage(json: String, onBack: (String) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The pinned behaviour keeps the top bar in place, and its connection on the Scaffold lets the
    // scrolling column report scrolls to it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val error by remember { mutableStateOf(false) }
    // Keyed on json, so a different input string builds a fresh config. The saver stores the
    // config as its exported string and parses it back on restore, so edits survive activity
    // recreation.
    val configAction = rememberSaveable(
        json,
        saver = Saver<RuleVibrationConfig, String>(
            save = { it.export() },
            restore = { RuleVibrationConfig().apply { parse(it) } }
        )
    ) { RuleVibrationConfig().apply { parse(json) } }
    // Intercepts system back so the exported config is handed back instead of the screen simply
    // closing.
    BackHandler { onBack(configAction.export()) }
    // This Context serves both for opening the help page and for building the vibration helper.
    val uriHandler = LocalContext.current
    // The lazy delegate creates the helper only on first access, which happens inside the test
    // coroutine.
    val vibrator by lazy { VibrationHelper(uriHandler) }
    val scope = rememberCoroutineScope()
    // Survives recomposition but not recreation, so an open test dialog is closed after a
    // configuration change.
    var showTestDialog by remember { mutableStateOf(false) }
    Scaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {
                    Text("")
                },
                navigationIcon = {
                    IconButton(
                        onClick = { onBack(configAction.export()) }
                    ) {
                        Icon(
                            Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            openUrl(uriHandler, "http://docs.vendor.example/docs/tutorial-extras/rule-action/custom-vibration/")
                        }
                    ) {
                        Icon(
                            Icons.Default.Info,
                            contentDescription = null
                        )
                    }
                },
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            BottomAppBar(
                actions = {},
                floatingActionButton = {
                    ExtendedFloatingActionButton(
                        text = { Text("Test") },
                        icon = {
                            Icon(
                                Icons.Default.PlayArrow,
                                contentDescription = null
                            )
                        },
                        onClick = { showTestDialog = true },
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
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The column's vertical scroll lets the controls stay reachable on short screens while
            // the bars stay fixed.
            RuleVibrationActionScreen(
                configAction, error
            )
        }
        if (showTestDialog) {
            // The dialog's first callback value becomes the new visibility flag, so the dialog
            // decides whether it stays open.
            ShowStatusDialog { show, result ->
                showTestDialog = show
                if (result == null) return@ShowStatusDialog
                // Only play the vibration when the dialog returned a result
                scope.launch {
                    // The times string is split on commas and each part is trimmed and read as a
                    // Long, so "100, 200,300" becomes [100, 200, 300]. An empty or non-numeric
                    // part makes toLong throw inside the coroutine.
                    vibrator.vibrateWaveform(configAction.toVibrationData().times.split(",").map { it.trim().toLong() }.toLongArray())
                }
            }
        }
    }
}
