package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import top.quatevik.notificationfilter.model.rules.RuleModel
import unnamed.NotificationDetail
import unnamed.RuleInfoHeader

/** The notification history's records. */
object Notification {
    /**
     * One row of the history: the newest recorded notification of its group, its app, how many
     * more the group holds ([total]), the rules it matched, and [key], the name of its full-data
     * file under `notification/full`.
     */
    data class NotificationItem(
        val id: Long,
        val isFilter: Boolean,
        val app: RuleInfoHeader,
        val notification: NotificationDetail,
        val total: Int,
        val rules: List<RuleModel>,
        val key: String
    )
}

/** The history list's paged rows. */
internal typealias RefreshState = LazyPagingItems<Notification.NotificationItem>

/** The package ids the history is filtered to. */
internal typealias FilterOptions = SnapshotStateList<Int>

/** The rows loaded so far, read through the paged items so that reading near the end loads more. */
internal val RefreshState.items: List<Notification.NotificationItem?>
    get() = object : AbstractList<Notification.NotificationItem?>() {
        // A live view, not a copy: size follows itemCount, so it grows as pages load.
        override val size get() = itemCount
        // Goes through LazyPagingItems.get, which tells Paging of the access and may start a load.
        // A placeholder that is not yet loaded reads as null.
        override fun get(index: Int) = this@items[index]
    }

/** One app in the history's chart: [notification] is the app, [count] its recorded notifications. */
data class FilterEntry(val notification: unnamed.AppInfo, val count: Int)
