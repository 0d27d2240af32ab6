package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.notifications.NotificationModel

/** Removes recorded notifications from the history, with the rules they were matched by. */
object NotificationCleaner {
    suspend fun delete(notifications: List<NotificationModel>) {
        // Returns early so that an empty list runs no SQL at all.
        if (notifications.isEmpty()) return
        val ids = notifications.map { it.id }
        val db = MyApplication.notificationDatabase()
        db.notificationDao.deleteByQuery(
            SimpleSQLiteQuery("DELETE FROM `notification` WHERE `id` IN (${ids.joinToString { "?" }})", ids.toTypedArray())
        )
        // The rule matches are keyed by the same notification ids, so the same list removes them.
        db.notificationUseRuleDao.deleteByNotificationIds(ids)
    }
}
