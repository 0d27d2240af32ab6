package top.quatevik.notificationfilter.ui.activity.local.packages

import android.content.Intent
import top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity

/**
 * Being a () -> Unit, an instance can be passed straight to an onClick slot.
 */
class OpenNotificationsAction(
    private val activity: PackageInfoActivity,
    private val keyword: String
) : () -> Unit {
    override fun invoke() {
        // Opens the notification list for this package, prefilled with the keyword as its search
        // text.
        activity.startActivity(
            Intent(activity, NotificationActivity::class.java)
                .putExtra("packageId", activity.packageModel.packageId())
                .putExtra("searchContent", keyword)
        )
    }
}
