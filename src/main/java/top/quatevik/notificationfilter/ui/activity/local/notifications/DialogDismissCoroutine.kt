package top.quatevik.notificationfilter.ui.activity.local.notifications

import unnamed.dx
import unnamed.NotificationItem
import unnamed.NotificationRepository

class DialogDismissCoroutine(
    private val delayProvider: NotificationItem,
    private val onHide: () -> Unit,
    private val dismissSource: dx
) {
    suspend fun startCoroutine() {
        with(delayProvider) {
            // The delete finishes before the dialog hides. If the delete throws, the dialog stays
            // open.
            NotificationRepository.deleteNotification(id)
            onHide()
            dismissSource.a().b()
        }
    }
}
