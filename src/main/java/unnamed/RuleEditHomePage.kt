/*
 * Builds the rule editor's home screen in Compose and sends each action to its config and
 * run-settings pages. showRuleEditHomePage first takes any config that a config page left on the
 * editor's back stack entry and stores it on the matching action through applyConfig, then lays
 * out the scaffold. RuleActionHandler has to write the "event" key before it navigates, so that
 * the returned config can later be matched to its action. The section pages below read and write
 * the state objects they are given directly. EventPage and ActionSettingsPage share the events and
 * actionSettings lists, and EventPage keeps the two in step.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.data.RuleRangeData
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditScreenActions

/**
 * Opens an action's config page (remembering on the editor's own entry which action it was, so
 * the config the page hands back lands on that action) and an action's run-settings page.
 */
class RuleActionHandler(private val navController: NavController) {
    /**
     * The key is written on the entry that is current when the button is tapped, before the
     * navigation call runs. showRuleEditHomePage reads it back from the "index" entry. Each call
     * overwrites the previous event, so only the most recently opened config page can be matched.
     */
    fun openConfig(event: Short) {
        navController.currentBackStackEntry?.savedStateHandle?.set("event", event)
        NavigateByActionTypeAction(event, navController)()
    }

    /**
     * The index both picks the entry and goes to the settings page with it, so it must lie inside
     * actions. The page then edits that entry, not the first one with the same event.
     */
    fun openSettings(actions: List<ActionSettingsViewModel>, index: Int) =
        NavigateToActionSettingsAction(actions[index], navController, index)()
}

/** Stores the config JSON that the page of [event] handed back. */
fun RuleEditViewModel.RuleEditActionViewModel.applyConfig(event: Short, json: String) {
    // The event number picks which field receives the JSON. For example, event 5 writes tip and
    // event 22 writes openWidget. A number not listed here, such as 3, 20 or 21, stores nothing,
    // and the returned config is dropped.
    when (event.toInt()) {
        0 -> remove = json
        1 -> share = json
        2 -> click = json
        4 -> fixed = json
        5 -> tip = json
        6 -> copy = json
        7 -> button = json
        8 -> page = json
        9 -> broadcast = json
        10 -> barrage = json
        11 -> ringtone = json
        12 -> vibration = json
        13 -> app = json
        14 -> server = json
        15 -> popup = json
        16 -> easy = json
        17 -> shortcut = json
        18 -> save = json
        19 -> toast = json
        22 -> openWidget = json
    }
}

/** The editor's home page: the rule's sections, the save button and the switch beside it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRuleEditHomePage(
    viewModel: RuleEditViewModel,
    coroutineScope: CoroutineScope,
    configMap: Map<String, Any>,
    navController: NavHostController,
    actions: RuleEditScreenActions,
) {
    // A config page hands its result back to this entry under "config"; "event" says whose it is.
    val handle = navController.getBackStackEntry("index").savedStateHandle
    // The config is removed rather than only read, so it is applied once. Later recompositions
    // find null and cannot overwrite edits made after it came back. The "event" key is read with
    // get and stays in place until the next openConfig replaces it.
    val returned = handle.remove<String>("config")
    val event = handle.get<Short>("event")
    // A config that arrives without an event has already been removed above, so it is discarded.
    if (returned != null && event != null) {
        viewModel.actionConfigs.applyConfig(event, returned)
    }
    // The snackbar host state is remembered so that messages survive recomposition. The same
    // object is given to both the bottom bar and the snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Starts on. It is remembered for the life of this composition and handed to the bottom bar,
    // which may read or change it.
    val notifyBeforeFiltering = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Keyed on the controller, so the handler is rebuilt only when a different NavHostController
    // is passed in.
    val handler = remember(navController) { RuleActionHandler(navController) }
    val scrollState = rememberScrollState()
    AppTheme {
        // The nested scroll connection feeds body scrolling to the pinned top-bar behaviour
        // created above.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { RuleEditHomeScaffold(scrollBehavior, viewModel, actions::close, 0)() },
            bottomBar = {
                RuleEditScaffoldContent(notifyBeforeFiltering, coroutineScope, snackbarHostState, context, viewModel)
                    .renderScaffold()
            },
            snackbarHost = { RuleEditTopBarContent(snackbarHostState).renderTopBar() },
        ) {
            // it is the Scaffold's inner padding. Passing it on keeps the body clear of the top
            // and bottom bars.
            RuleEditBodyContent(scrollState, viewModel, coroutineScope, configMap, handler).renderBody(it)
        }
    }
}

/** Fills [variables] (when it can be written) with the output variables the action pages offer. */
@Composable
fun buildVariablesWrapper(viewModel: RuleEditViewModel, variables: Map<String, Any>) {
    // If the map cannot be cast to a mutable map, the function returns and nothing is filled.
    val map = variables as? MutableMap<String, Any> ?: return
    // Clearing first drops the variables left from an earlier call whose names no longer appear.
    map.clear()
    // The three fixed variables map to their own names, for example "$t_all" to "$t_all".
    listOf("\$t_all", "\$s_all", "\$c_all").forEach { map[it] = it }
    // Added after the fixed entries, so a parsed variable with one of those names replaces the
    // fixed value.
    map.putAll(RuleActionShareConfigActivity.parseVariables(viewModel.outputInfo.toString()))
}

/**
 * Gives every section heading the same style and vertical padding.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
}

/**
 * The name field is limited to one line, while the description may span several. Each edit goes
 * through the state's update functions instead of writing the value directly.
 */
@Composable
fun BasicInfoPage(basicInfo: RuleBasicInfoState, scope: CoroutineScope) {
    SectionTitle(stringResource(R.string.rule_info))
    OutlinedTextField(
        value = basicInfo.ruleName.value,
        onValueChange = { basicInfo.updateRuleName(it) },
        label = { Text(stringResource(R.string.name)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
    OutlinedTextField(
        value = basicInfo.ruleDescription.value,
        onValueChange = { basicInfo.updateRuleDescription(it) },
        label = { Text(stringResource(R.string.description)) },
        modifier = Modifier.fillMaxWidth()
    )
}

/** The packages the rule is for: included (type 0) or left out (type 1); none means all apps. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PackagePage(basicInfo: RuleBasicInfoState) {
    // Starts as an empty list, and the package database fills it once the query returns. Until
    // then, the chips show plain ids and the add menu offers nothing.
    val packages by produceState(listOf<AppInfo>()) {
        value = MyApplication.packageDatabase().packageDao.getAllPackages()
    }
    var adding by remember { mutableStateOf(false) }
    SectionTitle(stringResource(R.string.package_text))
    Row {
        // Only one mode can be selected at a time, because each chip compares type with its own
        // value, 0 or 1.
        FilterChip(
            selected = basicInfo.type.value == 0,
            onClick = { basicInfo.updateType(0) },
            label = { Text(stringResource(R.string.include_mode)) },
            modifier = Modifier.padding(end = 8.dp)
        )
        FilterChip(
            selected = basicInfo.type.value == 1,
            onClick = { basicInfo.updateType(1) },
            label = { Text(stringResource(R.string.not_include_mode)) }
        )
    }
    FlowRow {
        // This chip only labels the empty case. Its click does nothing, and it disappears as soon
        // as one package is added.
        if (basicInfo.packageIds.value.isEmpty()) {
            FilterChip(selected = true, onClick = {}, label = { Text(stringResource(R.string.all_apps)) },
                modifier = Modifier.padding(end = 4.dp))
        }
        // Each chosen id gets a chip, and tapping it removes that id. The label falls back to the
        // id's number when no loaded package has that id.
        basicInfo.packageIds.value.forEach { id ->
            InputChip(
                selected = true,
                onClick = { basicInfo.packageIds.value = basicInfo.packageIds.value - id },
                label = { Text(packages.firstOrNull { it.id == id }?.name ?: id.toString()) },
                modifier = Modifier.padding(end = 4.dp)
            )
        }
        // The menu sits inside the button, so it opens anchored to it.
        IconButton(onClick = { adding = true }) {
            Icon(Icons.Default.Add, stringResource(R.string.add_package))
            DropdownMenu(expanded = adding, onDismissRequest = { adding = false }) {
                // Packages that are already chosen are left out, so the menu cannot add an id
                // twice.
                packages.filter { it.id !in basicInfo.packageIds.value }.forEach { app ->
                    DropdownMenuItem(text = { Text(app.name) }, onClick = {
                        basicInfo.packageIds.value = basicInfo.packageIds.value + app.id
                        adding = false
                    })
                }
            }
        }
    }
}

/**
 * One match condition: its match type (RuleRangeData.modes), the text that must match, and the
 * text that must not match. The regex templates (description to regex) can be inserted.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RuleConditionInput(
    label: String,
    type: MutableState<Int>,
    value: MutableState<String>,
    extraValue: MutableState<String>,
    templates: Map<*, *>,
) {
    // Whether the template menu is open. Each condition input keeps its own flag.
    var showTemplates by remember { mutableStateOf(false) }
    Text(label, modifier = Modifier.padding(top = 8.dp))
    FlowRow {
        // The stored type is the chip's position in RuleRangeData.modes, so tapping the third chip
        // stores 2.
        RuleRangeData.modes.forEachIndexed { index, mode ->
            FilterChip(
                selected = type.value == index,
                onClick = { type.value = index },
                label = { Text(mode) },
                shape = RoundedCornerShape(25.dp),
                modifier = Modifier.padding(end = 4.dp)
            )
        }
    }
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(stringResource(R.string.include_mode)) },
        modifier = Modifier.fillMaxWidth(),
        trailingIcon = {
            if (templates.isNotEmpty()) {
                // This button appears only when templates is not empty.
                IconButton(onClick = { showTemplates = true }) {
                    Icon(Icons.Default.Add, stringResource(R.string.select_regex_template))
                    DropdownMenu(expanded = showTemplates, onDismissRequest = { showTemplates = false }) {
                        // The chosen regex is appended to the current text rather than replacing
                        // it. For example, "abc" followed by a template regex "\d+" gives
                        // "abc\d+".
                        templates.forEach { (description, regex) ->
                            DropdownMenuItem(text = { Text(description.toString()) }, onClick = {
                                value.value += regex.toString()
                                showTemplates = false
                            })
                        }
                    }
                }
            }
        }
    )
    // The not-include text has no template menu.
    OutlinedTextField(
        value = extraValue.value,
        onValueChange = { extraValue.value = it },
        label = { Text(stringResource(R.string.not_include_mode)) },
        modifier = Modifier.fillMaxWidth()
    )
}

/** The channel condition and the condition on the whole notification. */
@Composable
fun ChannelInfoPage(channelInfo: RuleChannelInfoState, map: Map<*, *>) {
    SectionTitle(stringResource(R.string.match_channel))
    // The channel condition is always shown. The notification condition below is shown only while
    // its switch is on.
    RuleConditionInput(
        stringResource(R.string.channel), channelInfo.channelType, channelInfo.channelValue,
        channelInfo.channelExtraValue, map
    )
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
        Text(stringResource(R.string.match_notification), modifier = Modifier.weight(1f))
        Switch(
            checked = channelInfo.notificationMatchEnabled.value,
            onCheckedChange = { channelInfo.updateNotificationMatchEnabled(it) }
        )
    }
    // Switching this off only hides the fields. This code leaves their values in channelInfo
    // unchanged.
    if (channelInfo.notificationMatchEnabled.value) {
        RuleConditionInput(
            stringResource(R.string.notification), channelInfo.notificationType,
            channelInfo.notificationValue, channelInfo.notificationExtraValue, map
        )
    }
}

/** The parts of the notification the rule reads, and the condition on each part. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchRangePage(channelInfo: RuleChannelInfoState, map: Map<*, *>) {
    SectionTitle(stringResource(R.string.match_range))
    // names and codes are paired by position, so rangeNames needs at least as many entries as
    // rangeCodes.
    val names = RuleRangeData.rangeNames.map { stringResource(it) }
    val codes = RuleRangeData.rangeCodes
    // Match type 0 or 1 is stored through updateMatchType, and selection follows the stored value.
    Row {
        FilterChip(
            selected = channelInfo.matchType.value == 0,
            onClick = { channelInfo.updateMatchType(0) },
            label = { Text(stringResource(R.string.match_all_ranges)) },
            modifier = Modifier.padding(end = 8.dp)
        )
        FilterChip(
            selected = channelInfo.matchType.value == 1,
            onClick = { channelInfo.updateMatchType(1) },
            label = { Text(stringResource(R.string.match_any_range)) }
        )
    }
    FlowRow {
        // Tapping a chip toggles that code in ranges. Tapping twice leaves the list as it was.
        codes.forEachIndexed { index, code ->
            FilterChip(
                selected = code in channelInfo.ranges,
                onClick = { if (code in channelInfo.ranges) channelInfo.ranges.remove(code) else channelInfo.ranges.add(code) },
                label = { Text(names[index]) },
                modifier = Modifier.padding(end = 4.dp)
            )
        }
    }
    // The labels are taken by position from rangeNames: entries 0 to 3 label the title, subtitle,
    // content and button conditions.
    RuleConditionInput(names[0], channelInfo.titleType, channelInfo.titleValue, channelInfo.titleExtraValue, map)
    RuleConditionInput(names[1], channelInfo.subTitleType, channelInfo.subTitleValue, channelInfo.subTitleExtraValue, map)
    RuleConditionInput(names[2], channelInfo.contentType, channelInfo.contentValue, channelInfo.contentExtraValue, map)
    RuleConditionInput(names[3], channelInfo.buttonType, channelInfo.buttonValue, channelInfo.buttonExtraValue, map)
}

/** The events the rule runs; choosing one adds its run settings to the actions. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EventPage(
    events: SnapshotStateList<Short>,
    actionSettings: SnapshotStateList<ActionSettingsViewModel>,
    actionHandler: RuleActionHandler,
) {
    SectionTitle(stringResource(R.string.rule_events))
    FlowRow {
        // The event's index in RuleEventData.eventList picks both its name and its icon.
        RuleEventData.eventList.forEachIndexed { index, event ->
            FilterChip(
                selected = event in events,
                onClick = {
                    if (event in events) {
                        // Unselecting an event also removes every run-settings entry for that
                        // event, so no action is left over for it.
                        events.remove(event)
                        actionSettings.removeAll { it.event == event }
                    } else {
                        // The new settings entry is appended at the end, so a newly chosen event's
                        // action is listed last in ActionSettingsPage.
                        events.add(event)
                        actionSettings.add(ActionSettingsViewModel(event))
                    }
                },
                label = { RuleActionEventName(index).showEventName() },
                leadingIcon = { RuleActionEventIcon(events, event, index).showEventIcon() },
                modifier = Modifier.padding(end = 4.dp)
            )
        }
    }
}

/** The variables the actions' texts may use, defined from the notification's title, subtitle and content. */
@Composable
fun OutputInfoPage(outputInfo: RuleOutputInfoState, map: Map<*, *>) {
    SectionTitle(stringResource(R.string.output_variables))
    // None of the three fields is single-line, so a variable definition may span several lines.
    OutlinedTextField(
        value = outputInfo.titleVariable.value,
        onValueChange = { outputInfo.updateTitleVariable(it) },
        label = { Text(stringResource(R.string.title)) },
        modifier = Modifier.fillMaxWidth()
    )
    OutlinedTextField(
        value = outputInfo.subtitleVariable.value,
        onValueChange = { outputInfo.updateSubtitleVariable(it) },
        label = { Text(stringResource(R.string.subtitle)) },
        modifier = Modifier.fillMaxWidth()
    )
    OutlinedTextField(
        value = outputInfo.contentVariable.value,
        onValueChange = { outputInfo.updateContentVariable(it) },
        label = { Text(stringResource(R.string.content)) },
        modifier = Modifier.fillMaxWidth()
    )
}

/** The chosen actions in run order: each opens its config page and its run settings. */
@Composable
fun ActionSettingsPage(
    actionSettings: SnapshotStateList<ActionSettingsViewModel>,
    actionHandler: RuleActionHandler,
) {
    // Toggled by the swap button and shared with the move buttons of every row.
    val sorting = remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.rule_actions), style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f))
        IconButton(onClick = { sorting.value = !sorting.value }) {
            Icon(Icons.Default.SwapHoriz, stringResource(R.string.rule_sort))
        }
    }
    // A row's index is its position in actionSettings, which is the order shown. eventIndex is -1
    // when the event is not in RuleEventData.eventList.
    actionSettings.forEachIndexed { index, action ->
        val eventIndex = RuleEventData.eventList.indexOf(action.event)
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            MoveLeftButtonContent(index, actionSettings, index, sorting).showMoveLeftButton()
            Column(modifier = Modifier.weight(1f)) {
                RuleEventNameLabel(index, eventIndex).showEventNameLabel()
            }
            MoveRightButtonContent(index, actionSettings, index, sorting).showMoveRightButton()
            // Event 3 gets no config or settings buttons. This matches applyConfig, which stores
            // no config for it.
            if (action.event != 3.toShort()) {
                IconButton(onClick = { actionHandler.openConfig(action.event) }) {
                    Icon(Icons.Default.Tune, stringResource(R.string.action_config))
                }
                // The row's index is passed along so that the settings page edits this exact
                // entry.
                IconButton(onClick = { actionHandler.openSettings(actionSettings, index) }) {
                    Icon(Icons.Default.Settings, stringResource(R.string.event_settings))
                }
            }
        }
    }
    // Leaves a small gap after the last action row.
    Spacer(Modifier.padding(4.dp))
}

/** The run settings of the whole rule. */
@Composable
fun RunSettingsPage(runSettings: ActionSettingsViewModel) {
    // Shows the rule-wide run settings with the same content used for a single action's settings.
    SectionTitle(stringResource(R.string.run_settings))
    RuleActionSettingsContent(runSettings)
}
