package unnamed

import android.service.notification.StatusBarNotification

/** A notification shown to an action's test run: its texts, package and the notification. */
data class ShowStatusEvent(
    val key: String,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val content: String,
    val packageName: String,
    val statusBarNotification: StatusBarNotification,
)
