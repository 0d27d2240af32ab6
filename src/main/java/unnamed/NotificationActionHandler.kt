/*
 * Two interfaces whose default methods rule-action handlers can take on. One writes a failure
 * record to the rule database, and the other fires a notification's content intent.
 */
package unnamed

import android.app.Notification
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.other.RuleErrorModel

/**
 * A rule action's handler. A failed action is recorded as a rule error (rules.db `rule_error`):
 * error type 0 for a failure while running, 1 for a missing permission or setting.
 */
interface NotificationActionHandler {
    suspend fun recordFailure(rUid: String, notificationId: Long, errorType: Int = 1, message: String = "") {
        val now = System.currentTimeMillis()
        // The error type is stored twice: narrowed to Short as the type and as an Int in the code.
        // Both dates get the same timestamp.
        MyApplication.ruleDatabase().ruleBarrageConfigDao.insertAndReturnId(
            RuleErrorModel(
                rUid = rUid, notificationId = notificationId, errorType = errorType.toShort(), errorCode = errorType,
                errorMessage = message, createDate = now, updateDate = now,
            )
        )
    }
}

/** Opens a notification as a tap on it does. */
interface NotificationDismisser {
    fun dismissNotification(notification: Notification) {
        // A notification without a content intent is skipped silently.
        notification.contentIntent?.send()
    }
}
