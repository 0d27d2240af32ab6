/*
 * Wraps one posted status-bar notification as a view model holding its text, time, app identity,
 * icon and stored notification count, with actions that open the app's notification list or its
 * package details. createItem builds an item only for notifications from other packages whose app
 * is found in the package database, and falls back to the ticker text when the title or body is
 * missing. Items order by their time string, and key and selection are set after construction.
 */
package unnamed

import android.app.Application
import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity
import unnamed.AppLabelUtils
import unnamed.IconLoader

class NotificationItem(
    val notificationId: Long, val packageName: String, val title: String, val content: String,
    val time: String, val isFilter: Boolean, val notificationCount: Int, val name: String,
    val packageId: Int, val icon: Drawable, var notificationChildItemViewModels: ArrayList<NotificationItem>,
    application: Application
) : AndroidViewModel(application), Comparable<NotificationItem> {

    companion object {
        suspend fun createItem(statusBarNotification: StatusBarNotification,
                               context: Context, application: Application, selected: Boolean)
        : NotificationItem? {
            // Notifications posted by this app itself are never wrapped.
            if (statusBarNotification.packageName == context.packageName) return null
            val extras = statusBarNotification.notification.extras
            val packageDao = MyApplication.packageDatabase().packageDao
            // The first '|'-separated field of the notification key is parsed as an Int and used
            // with the package name to look up the stored package; a non-numeric field makes toInt
            // throw.
            val id = statusBarNotification.key?.split('|')?.get(0).toString().toInt()
            val appInfo = packageDao.findPackage(statusBarNotification.packageName, id)
            var title = extras.getCharSequence(EXTRA_TITLE)?.toString() ?: ""
            var text = extras.getCharSequence(EXTRA_TEXT)?.toString() ?: ""
            val tickerText = statusBarNotification.notification.tickerText ?: ""
            try {
                // Ticker text is split on ':' into title and body: for "Ann: hi" the title becomes
                // "Ann" and the text " hi"; with no colon, index 1 throws and is caught, which
                // leaves the title filled and the text empty.
                if (TextUtils.isEmpty(title)) {
                    title = tickerText.split(":")[0]
                }
                if (TextUtils.isEmpty(text)) {
                    text = tickerText.split(":")[1]
                }
            } catch (_: IndexOutOfBoundsException) {
            }
            if (appInfo != null) {
                // The filter flag is always false here, and the count comes from the notifications
                // stored for this app id.
                return NotificationItem(statusBarNotification.id.toLong(), appInfo.packageName,
                    title, text,
                    statusBarNotification.postTime.toString(), false,
                    MyApplication.notificationDatabase().notificationDao.countByAppId(appInfo.id), appInfo.name, appInfo.id,
                    IconLoader(context, appInfo.packageName).loadIcon(), ArrayList(), application).also {
                    // key and isSelected are not constructor parameters, so they are set on the
                    // new instance.
                    it.key = statusBarNotification.key
                    it.isSelected = selected
                }
            }
            return null
        }
    }

    override fun compareTo(other: NotificationItem): Int {
        // Compares the postTime millisecond strings character by character, which matches numeric
        // order while both strings have the same number of digits.
        return time.compareTo(other.time)
    }

    val context = getApplication<Application>().applicationContext
    fun getFormattedTime() = AppLabelUtils.formatTime(context, time)

    var isVisible = true
    var key: String = ""
    var isSelected = false
    fun openNotification() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        context.startActivity(Intent(context, NotificationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("packageId", packageId)
            putExtra("isFilter", isFilter)
        })
    }

    fun openPackageInfo() {
        // The package screen gets the id under the key "id", while the notification screen uses
        // "packageId".
        context.startActivity(Intent(context, PackageInfoActivity::class.java).apply {
            putExtra("id", packageId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
