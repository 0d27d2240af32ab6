/*
 * Click handlers, each a no-argument function object, that start NotificationActivity for the
 * package a PackageInfoActivity shows, always passing its packageModel id as "packageId". One
 * variant adds a search keyword as "searchContent"; the other adds an "isFilter" flag, which its
 * subclasses fix to true or false or derive from a filtered count.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import android.content.Intent
import androidx.compose.runtime.MutableState
import top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity

/**
 * Opens the package's notifications searched by one keyword.
 */
class OpenNotificationsAction(
    private val activity: PackageInfoActivity,
    private val keyword: String
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, NotificationActivity::class.java)
                .putExtra("packageId", activity.packageModel.id)
                .putExtra("searchContent", keyword)
        )
    }
}

/** Opens the package's filtered notifications ([isFilter]) or the ones it kept. */
open class OpenPackageNotifications(
    private val activity: PackageInfoActivity,
    private val isFilter: Boolean
) : () -> Unit {
    /**
     * The id is read from packageModel on each click, not when the handler is built.
     */
    override fun invoke() {
        activity.startActivity(
            Intent(activity, NotificationActivity::class.java)
                .putExtra("packageId", activity.packageModel.id)
                .putExtra("isFilter", isFilter)
        )
    }
}

/** The chart's click: the filtered notifications when any were filtered, else the kept ones. */
class OpenNotificationsForFilter(activity: PackageInfoActivity, filteredCount: MutableState<Int>) :
    OpenPackageNotifications(activity, filteredCount.value > 0)

class OpenFilterNotifications(activity: PackageInfoActivity) : OpenPackageNotifications(activity, true)

class OpenUnfilteredNotifications(activity: PackageInfoActivity) : OpenPackageNotifications(activity, false)
