package unnamed

import android.service.notification.StatusBarNotification

/** The listener's notifications by notification id. */
class NotificationCache {
    /**
     * Keyed by the int id; putting a second notification with the same id replaces the first.
     */
    val notifications = mutableMapOf<Int, StatusBarNotification>()
}
