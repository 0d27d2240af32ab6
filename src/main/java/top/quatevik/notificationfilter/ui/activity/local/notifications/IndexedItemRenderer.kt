/*
 * Adapts a two-argument renderer into an index-only function by passing it the item stored at that
 * index.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

internal class IndexedItemRenderer(
    private val renderer: (Int, Notification.NotificationItem?) -> Any,
    private val items: List<Notification.NotificationItem?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = renderer(index, items[index])
}
