package unnamed

import android.content.Context
import top.quatevik.notificationfilter.MyApplication

/**
 * The popup action: the rule's texts pop up as a heads-up notification (the urgent channel); a tap
 * opens the notification that matched.
 */
class PopupViewModel(context: Context) {
    /**
     * A tap reuses the matched notification's own contentIntent, so it opens whatever that
     * notification opened.
     */
    fun showPopup(event: PopUpEventViewModel) {
        MyApplication.notificationHelper.showNotification(
            event.title, event.subtitle, event.content,
            contentIntent = event.statusBarNotification.notification.contentIntent,
            channelId = "urgent",
        )
    }
}
