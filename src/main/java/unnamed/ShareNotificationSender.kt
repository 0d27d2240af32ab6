package unnamed

import android.service.notification.StatusBarNotification
import kotlinx.coroutines.delay
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.data.export_and_import.RuleShareData

/**
 * The share action (forward to a bracelet): the rule's texts as a notification of this app on the
 * share channel, for a paired watch or bracelet to pick up. It hides after its seconds (type 0), or
 * with the notification that matched (type 1, see onOriginalRemoved).
 */
class ShareNotificationSender {
    /** Key of a notification that matched to the id of the share notification that follows it. */
    private val followed = mutableMapOf<String, Int>()

    suspend fun share(sbn: StatusBarNotification, share: RuleShareData, output: RuleOutputData, info: NotificationInfo, packageName: String) {
        // The id comes from the matched notification's key, so sharing the same notification again
        // replaces its earlier share notification.
        val id = sbn.key.hashCode()
        val helper = MyApplication.notificationHelper
        val builder = helper.createNotification(
            RuleValueResolver.resolve(info, output, share.title, packageName),
            RuleValueResolver.resolve(info, output, share.subtitle, packageName),
            RuleValueResolver.resolve(info, output, share.content, packageName),
            R.drawable.ic_baseline_vertical_align_top, null, sbn.notification.contentIntent,
            channelId = "share_notification",
        ).setOngoing(false)
        helper.postNotification(builder, id)
        if (share.type == 0) {
            // share.second is in seconds, so 5 waits 5000 ms. The calling coroutine stays
            // suspended that long.
            delay(share.second * 1000L)
            helper.notificationManager.cancel(id)
        } else {
            // This uses the same lock as onOriginalRemoved, which later takes the entry out and
            // cancels the share.
            synchronized(followed) { followed[sbn.key] = id }
        }
    }

    fun onOriginalRemoved(key: String) {
        // The entry is removed under the lock and the share is cancelled outside it. A key without
        // an entry does nothing.
        synchronized(followed) { followed.remove(key) }?.let { MyApplication.notificationManager.cancel(it) }
    }
}
