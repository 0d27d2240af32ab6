package top.quatevik.notificationfilter.ui.activity.local.notifications

internal class ItemAccessor(
    private val items: List<Notification.NotificationItem?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is reported.
        items[index]
        // Null content type puts every row in one reuse pool.
        return null
    }
}
