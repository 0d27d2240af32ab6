package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import top.quatevik.notificationfilter.model.notifications.NotificationButtonModel
import top.quatevik.notificationfilter.model.notifications.NotificationProgressModel
import java.text.DateFormat
import java.util.Date

/** The app of a recorded notification, as the history list shows it. */
data class RuleInfoHeader(val name: String, val icon: Drawable?, val packageName: String, val id: Int)

/** The texts, images, progress and buttons of a recorded notification; [time] is its post time for display. */
data class NotificationDetail(
    val id: Long,
    val title: String,
    val channelId: String,
    val subtitle: String,
    val content: String,
    val smallIcon: String,
    val largeIcon: String,
    val picture: String,
    val progress: NotificationProgressModel?,
    val time: String,
    val buttons: List<NotificationButtonModel>
)

/** The post time of a record (epoch milliseconds as text) in the device's date and time format. */
fun getAppBasice(context: Context, createDate: String): String =
    createDate.toLongOrNull()?.let { DateFormat.getDateTimeInstance().format(Date(it)) } ?: createDate
