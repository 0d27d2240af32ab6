/*
 * Deletes the item's notification by id through the repository, then runs onHide and collapses the
 * bottom sheet, in that order.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import unnamed.NotificationRepository

@OptIn(ExperimentalMaterialApi::class)
class DialogDismissCoroutine(
    private val delayProvider: Notification.NotificationItem,
    private val onHide: () -> Unit,
    private val dismissSource: BottomSheetScaffoldState
) {
    suspend fun startCoroutine() {
        // Here id is the item's own id.
        with(delayProvider) {
            NotificationRepository.deleteNotification(id)
            onHide()
            dismissSource.bottomSheetState.collapse()
        }
    }
}
