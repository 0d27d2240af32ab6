/*
 * Makes a lazy-list key from an item's toString(); the index is ignored, and null gives "null".
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

internal object NotificationItemFormatter : (Int, Notification.NotificationItem?) -> Any {
    override fun invoke(index: Int, item: Notification.NotificationItem?): Any = item.toString()
}
