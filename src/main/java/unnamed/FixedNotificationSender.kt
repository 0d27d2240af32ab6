package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleFixedData
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.service.OpenOtherAppNotificationService

/**
 * The fixed action: the rule's texts as an ongoing notification on the rule's fixed channel. Its
 * tap goes to OpenOtherAppNotificationService as type 0, which takes the fixed notification away
 * and opens the notification that matched.
 */
class FixedNotificationSender(private val context: Context) {
    fun postNotification(historyId: Long, fixed: RuleFixedData, output: RuleOutputData, info: NotificationInfo, packageName: String) {
        // The "channelId" extra carries the history id as an Int, not a channel name.
        val intent = Intent(context, OpenOtherAppNotificationService::class.java)
            .putExtra("channel", fixed.channel)
            .putExtra("channelId", historyId.toInt())
            .putExtra("notificationId", historyId)
            .putExtra("type", 0)
            .putExtra("clickState", MyApplication.settings.preferences.getBoolean("tip_notification_click_state", true))
        // The request code is historyId.toInt(), giving each history its own PendingIntent. Ids
        // past Int range wrap (4294967297 becomes 1) and can collide. FLAG_UPDATE_CURRENT replaces
        // the extras on a reused code.
        val tap = PendingIntent.getService(context, historyId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val helper = MyApplication.notificationHelper
        val builder = helper.createNotification(
            RuleValueResolver.resolve(info, output, fixed.title, packageName),
            RuleValueResolver.resolve(info, output, fixed.subtitle, packageName),
            RuleValueResolver.resolve(info, output, fixed.content, packageName),
            R.drawable.ic_baseline_vertical_align_top, null, tap,
        )
        // The channel comes from the rule, whatever createNotification chose.
        builder.setChannelId(fixed.channel)
        // Posted under the same historyId.toInt() that is sent as the "channelId" extra and used
        // as the request code.
        helper.postNotification(builder, historyId.toInt())
    }
}
