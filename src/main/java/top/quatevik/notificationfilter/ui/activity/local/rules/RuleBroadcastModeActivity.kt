package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleEventData

/**
 * Broadcast mode: the user picks the scenes (do not disturb, silent, vibrate only) and the rule
 * events that a broadcast replaces in them. Both are stored as string sets in the settings
 * (`ruleBroadcastModeScenes`, `ruleBroadcastModeReplaceActions`), which RuleBroadcastHelper reads;
 * with nothing stored, every scene and every event counts. A warning shows while the notification
 * listener is off.
 */
class RuleBroadcastModeActivity : ComponentActivity() {

    /**
     * This is read when the activity is constructed, so MyApplication.settings must be ready
     * before then.
     */
    private val preferences = MyApplication.settings.preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scenes are stored by their localized labels, so the stored values hold the strings of
        // the language in use when they were saved.
        val scenes = listOf(getString(R.string.do_not_disturb_mode), getString(R.string.quiet_mode), getString(R.string.vibration_mode))
        // Events are stored as the string form of each ruleBroadcastMode entry. The name lookup
        // below parses them back with toShort.
        val events = RuleEventData.ruleBroadcastMode.map { it.toString() }
        setContent {
            MaterialTheme {
                // With nothing stored, every scene and event starts selected. The stored set is
                // spread into a new state list, so toggles never modify the set the preferences
                // returned.
                val selectedScenes = remember { mutableStateListOf(*stored("ruleBroadcastModeScenes", scenes).toTypedArray()) }
                val selectedEvents = remember { mutableStateListOf(*stored("ruleBroadcastModeReplaceActions", events).toTypedArray()) }
                RuleBroadcastModeScreen(scenes, selectedScenes, events, selectedEvents)
            }
        }
    }

    /**
     * Only an absent key, or a null read, falls back to all. A stored empty set comes back empty.
     */
    private fun stored(key: String, all: List<String>): Set<String> = preferences.getStringSet(key, all.toSet()) ?: all.toSet()

    private fun toggle(key: String, selected: MutableList<String>, value: String) {
        // remove returns false when the value is absent, so this one line flips membership.
        if (!selected.remove(value)) selected.add(value)
        // The whole selection is written on every toggle. Deselecting everything stores an empty
        // set, which then means none, not all.
        preferences.edit().putStringSet(key, selected.toSet()).apply()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RuleBroadcastModeScreen(scenes: List<String>, selectedScenes: MutableList<String>, events: List<String>, selectedEvents: MutableList<String>) {
        val showInfo = remember { mutableStateOf(false) }
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.rule_broadcast_mode)) },
                navigationIcon = { IconButton(onClick = { finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                actions = { IconButton(onClick = { showInfo.value = true }) { Icon(Icons.Default.Info, null) } }
            )
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The card shows only while this package is missing from the enabled notification
                // listeners. Tapping it opens the system listener settings.
                if (!NotificationManagerCompat.getEnabledListenerPackages(this@RuleBroadcastModeActivity).contains(packageName)) {
                    Card(Modifier.fillMaxWidth().clickable { startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) }) {
                        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                            Icon(Icons.Outlined.Warning, null)
                            Text(stringResource(R.string.rule_broadcast_mode_listener_off))
                        }
                    }
                }
                Text(stringResource(R.string.scene), style = MaterialTheme.typography.titleMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    scenes.forEach { scene ->
                        FilterChip(selected = scene in selectedScenes, onClick = { toggle("ruleBroadcastModeScenes", selectedScenes, scene) }, label = { Text(scene) })
                    }
                }
                Text(stringResource(R.string.rule_broadcast_mode_replaced_events), style = MaterialTheme.typography.titleMedium)
                events.forEach { event ->
                    val name = RuleEventData.eventName[RuleEventData.eventList.indexOf(event.toShort())]
                    // The row and the checkbox toggle through the same call, so a tap on either
                    // flips the event once.
                    Row(Modifier.fillMaxWidth().clickable { toggle("ruleBroadcastModeReplaceActions", selectedEvents, event) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = event in selectedEvents, onCheckedChange = { toggle("ruleBroadcastModeReplaceActions", selectedEvents, event) })
                        Text(stringResource(name))
                    }
                }
            }
        }
        if (showInfo.value) {
            AlertDialog(
                onDismissRequest = { showInfo.value = false },
                confirmButton = { TextButton(onClick = { showInfo.value = false }) { Text(stringResource(android.R.string.ok)) } },
                text = { Text(stringResource(R.string.rule_broadcast_mode_tip)) }
            )
        }
    }
}
