/*
 * Builds the Compose screen where one action's run settings are edited: a delay, the device states
 * it runs in, random runs with an allowed number of failures, whether to run on failure, the week
 * days and the time periods. RuleActionSettingsPage draws the top bar and scaffold and passes the
 * body to RuleActionSettingsBody, which wraps RuleActionSettingsContent in a padded vertical
 * scroll. The content reads the view model's state flows with collectAsState and writes back
 * through its setters, while deviceStatuses and execDates are edited in place as collections. The
 * back arrow and system back both call onBack with the same view model.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleEventData

/*
 * Source form of the compiled RuleActionSettingsPageKt (RuleActionSettingsPage.kt of
 * ...local.rules.action) and its lambdas: RuleActionSettingsBody, ScaffoldContent,
 * EventTitleContent, BackButtonContent, TopBarContent, DeviceStatusOptions, DateTypeOptions,
 * DayOptionsList, TimeRangeOptions and the slider/toggle actions.
 */

/** The run settings page of one action; back hands the edited settings to [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleActionSettingsPage(viewModel: ActionSettingsViewModel, onBack: (ActionSettingsViewModel) -> Unit) {
    val hostState = remember { SnackbarHostState() }
    // The nestedScroll modifier below connects this behavior to the body's scrolling, so the top
    // bar reacts when the content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // viewModel.event must be in RuleEventData.eventList: an unknown event gives index -1, and the
    // eventName lookup in the title then fails.
    val currentEventIndex = RuleEventData.eventList.indexOf(viewModel.event)
    val context = LocalContext.current
    // Routes system back to onBack as well, so leaving either way hands over the edited view model
    // instead of running the default back handling.
    BackHandler { onBack(viewModel) }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = {
                        Text(stringResource(RuleEventData.eventName[currentEventIndex]) + " - " + stringResource(R.string.event_settings))
                    },
                    navigationIcon = {
                        IconButton(onClick = { onBack(viewModel) }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                        }
                    },
                    actions = {
                        IconButton(onClick = { OpenDocsAction(context).invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.Help, null)
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            snackbarHost = { SnackbarHost(hostState) },
        ) { paddingValues ->
            RuleActionSettingsBody(viewModel, paddingValues)
        }
    }
}

/**
 * The scaffold's padding keeps the scrolling content clear of the top bar; the horizontal 16dp is
 * added inside it.
 */
@Composable
private fun RuleActionSettingsBody(viewModel: ActionSettingsViewModel, paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        RuleActionSettingsContent(viewModel)
    }
}

/** Delay, screen states, random runs with failures, failed-run switch, run days and time periods. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RuleActionSettingsContent(viewModel: ActionSettingsViewModel) {
    val delay by viewModel.delay.collectAsState()
    Text(stringResource(R.string.delay_exec) + "(" + delay.toInt() + "s):")
    // Range 0 to 10 with 9 steps gives eleven positions, so delay snaps to whole seconds 0, 1,
    // ..., 10 and toInt in the label shows it exactly.
    Slider(
        value = delay,
        onValueChange = { viewModel.setDelay(it) },
        modifier = Modifier.semantics { contentDescription = "Localized Description" },
        valueRange = 0f..10f,
        steps = 9
    )
    Text(stringResource(R.string.phone_status_text))
    FlowRow {
        // A chip's position in device_status_types is the value kept in deviceStatuses, so
        // reordering that array changes what stored values mean.
        stringArrayResource(R.array.device_status_types).forEachIndexed { index, item ->
            FilterChip(
                selected = viewModel.deviceStatuses.contains(index),
                onClick = {
                    val statuses = viewModel.deviceStatuses
                    // The last status stays: at least one must be chosen.
                    if (statuses.contains(index)) {
                        if (statuses.size > 1) statuses.remove(index)
                    } else {
                        statuses.add(index)
                    }
                },
                label = { Text(item) },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(25.dp)
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    val storedRunCount by viewModel.runCount.collectAsState()
    // The run count slider starts at 3; a stored 0 (random runs never set) shows as 3.
    val runCount = storedRunCount.coerceAtLeast(3f)
    val failureCount by viewModel.failureCount.collectAsState()
    Text(stringResource(R.string.random_exec_text))
    Text(stringResource(R.string.run_count) + "(" + runCount.toInt() + "):")
    // Range 3 to 10 with 6 steps gives the whole values 3 to 10. Moving runs down to or below the
    // failures first sets failures to one less: with 5 failures, dragging runs to 5 sets failures
    // to 4.
    Slider(
        value = runCount,
        onValueChange = {
            if (failureCount >= it) viewModel.setFailureCount(it - 1)
            viewModel.setRunCount(it)
        },
        modifier = Modifier.semantics { contentDescription = "Localized Description" },
        valueRange = 3f..10f,
        steps = 6
    )
    Text(stringResource(R.string.number_failure) + "(" + failureCount.toInt() + "):")
    // Range and steps follow runCount: for runCount 5 the range is 0 to 4 with 3 steps, giving the
    // whole values 0 to 4; for runCount 3 it is 0 to 2 with 1 step.
    Slider(
        value = failureCount,
        onValueChange = { viewModel.setFailureCount(it) },
        modifier = Modifier.semantics { contentDescription = "Localized Description" },
        valueRange = 0f..(runCount - 1),
        steps = runCount.toInt() - 2
    )
    // Only events with a value above 0 show the failed-run switch; for event 0, failExec keeps
    // whatever it already holds.
    if (viewModel.event > 0) {
        val failExec by viewModel.failExec.collectAsState()
        // The whole row is toggleable and the Switch has no handler of its own, so one tap
        // anywhere on the row flips failExec once.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = failExec, onValueChange = { viewModel.setFailExec(!failExec) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Switch(checked = failExec, onCheckedChange = null)
            Text(stringResource(R.string.fail_exec_action), modifier = Modifier.padding(start = 16.dp))
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(stringResource(R.string.exec_date_text))
    // execDates holds positions in the exec_date array, 0 to 6, which the preset chips and the day
    // chips both edit.
    val execDates = viewModel.execDates
    FlowRow {
        // A preset shows selected only for an exact match: {0, 1, 2, 3, 4} selects the second
        // chip, {0, 1, 2} selects none, and chips past the third never select or act.
        stringArrayResource(R.array.exec_date_types).forEachIndexed { index, item ->
            val selected = when (index) {
                0 -> execDates.size == 7
                1 -> execDates.size == 5 && execDates.containsAll(listOf(0, 1, 2, 3, 4))
                2 -> execDates.size == 2 && execDates.containsAll(listOf(5, 6))
                else -> false
            }
            FilterChip(
                selected = selected,
                onClick = {
                    when (index) {
                        // Each preset clears the days before adding, so choosing weekends after
                        // all days leaves just 5 and 6.
                        0 -> { execDates.clear(); execDates.addAll(listOf(0, 1, 2, 3, 4, 5, 6)) }
                        1 -> { execDates.clear(); execDates.addAll(listOf(0, 1, 2, 3, 4)) }
                        2 -> { execDates.clear(); execDates.addAll(listOf(5, 6)) }
                    }
                },
                label = { Text(item) },
                modifier = Modifier.padding(horizontal = 4.dp)
            )
        }
    }
    FlowRow {
        stringArrayResource(R.array.exec_date).forEachIndexed { index, item ->
            FilterChip(
                selected = execDates.contains(index),
                onClick = {
                    if (execDates.contains(index)) {
                        // As with device statuses, the last day cannot be removed, so these chips
                        // never empty execDates.
                        if (execDates.size > 1) execDates.remove(index)
                    } else {
                        execDates.add(index)
                    }
                },
                label = { Text(item) },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(25.dp)
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    val timePeriod by viewModel.timePeriod.collectAsState()
    Text(stringResource(R.string.exec_time_period_text))
    // The text is stored as typed; only the chips below show which parts parse as time ranges.
    OutlinedTextField(
        value = timePeriod,
        onValueChange = { viewModel.setTimePeriod(it) },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(R.string.run_time_ranges_hint)) },
        shape = RoundedCornerShape(25.dp)
    )
    FlowRow {
        // Matches HH:MM-HH:MM with two-digit hours 00 to 23 and minutes 00 to 59 anywhere in the
        // text: "08:00-12:00,13:30-18:00" gives two chips, while "9:00-10:00" gives none because
        // the hour needs two digits. The chips only display and do nothing when tapped.
        Regex("(20|21|22|23|[0-1]\\d):([0-5]\\d)-(20|21|22|23|[0-1]\\d):([0-5]\\d)").findAll(timePeriod).forEach { match ->
            AssistChip(
                onClick = {},
                label = { Text(match.value) },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(25.dp)
            )
        }
    }
}
