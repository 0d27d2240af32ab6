package unnamed

import android.app.Notification
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleAppData
import top.quatevik.notificationfilter.data.export_and_import.RuleClickData
import top.quatevik.notificationfilter.data.export_and_import.RuleRingtoneData
import top.quatevik.notificationfilter.data.export_and_import.RuleToastData
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

/**
 * Picks the notification an action page's test run works on: one of the notifications shown now
 * (the listener's active ones). [onResult] gets false and the pick, or null when it is cancelled.
 */
@Composable
fun ShowStatusDialog(onResult: (show: Boolean, event: ShowStatusEvent?) -> Unit) {
    // The list is taken once, when the dialog first composes. Notifications posted or removed
    // later do not appear.
    val events = remember {
        // When the listener gives null, the list is empty and the "no test notification" text
        // shows.
        FilterNotificationListenerService.activeNotifications.orEmpty().map { sbn ->
            val extras = sbn.notification.extras
            // A missing title, subtitle or text becomes "".
            ShowStatusEvent(
                key = sbn.key,
                enabled = sbn.isClearable,
                title = extras.getCharSequence(Notification.EXTRA_TITLE, "").toString(),
                subtitle = extras.getCharSequence(Notification.EXTRA_SUB_TEXT, "").toString(),
                content = extras.getCharSequence(Notification.EXTRA_TEXT, "").toString(),
                packageName = sbn.packageName,
                statusBarNotification = sbn,
            )
        }
    }
    // Every exit passes false for show. Only a tapped row passes an event, and dismissing passes
    // null.
    AlertDialog(
        onDismissRequest = { onResult(false, null) },
        title = { Text(stringResource(R.string.test_action)) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                if (events.isEmpty()) Text(stringResource(R.string.no_test_notification))
                events.forEach { event ->
                    Text(
                        "${event.title} (${event.packageName})",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onResult(false, event) }
                            .padding(vertical = 12.dp)
                    )
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = { onResult(false, null) }) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/** A test run of the click action: after its delay the notification is opened as a tap does. */
class ActionTester(private val context: Context) : NotificationDismisser {
    suspend fun test(action: RuleClickData, target: ShowStatusEvent) {
        // action.time is in seconds, so 3 waits 3000 ms before the notification is opened.
        delay(action.time * 1000L)
        dismissNotification(target.statusBarNotification.notification)
    }
}

/** A test run of the toast action. */
class ToastStore(private val context: Context) {
    fun save(data: RuleToastData) = Toast.makeText(context, data.text, Toast.LENGTH_SHORT).show()
}

/** A test run of the ringtone action: the copied audio file plays once. */
class RuleRingtoneRepository(private val context: Context) {
    fun save(data: RuleRingtoneData) {
        try {
            android.media.MediaPlayer().apply {
                setDataSource(data.path)
                // The player releases itself when playback ends, so no reference to it is kept.
                setOnCompletionListener { it.release() }
                // prepare is synchronous and blocks the calling thread until the file is ready.
                prepare()
                start()
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}

/** A test run of share to app: the rows go into the app's content provider at authority/path. */
class RuleAppDataStore(private val context: Context) {
    fun save(data: RuleAppData) {
        val values = android.content.ContentValues()
        if (data.shareConfig.isNotEmpty()) {
            // Unlike ShareToAppSender, every value goes in as text and templates are not resolved.
            RuleActionShareConfigViewModel.parseConfigs(data.shareConfig)
                .forEach { values.put(it.keyFlow.value.text, it.valueFlow.value.text) }
        }
        try {
            // The authority and path are used literally here. A failure shows as a toast and is
            // not recorded.
            context.contentResolver.insert(android.net.Uri.parse("content://${data.uriAuthority}/${data.sharePath}"), values)
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
