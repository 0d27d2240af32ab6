package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The bottom sheet of the history: the selected notification ([visibleState]) with its menu, or
 * its full data once "more" is pressed. [dialogState] is the grouping, which the menu's "delete
 * identical" follows; a delete refreshes the list.
 */
internal class NotificationTopBarContent(
    private val snackbarState: BottomSheetScaffoldState,
    private val activity: NotificationActivity,
    private val visibleState: MutableState<Notification.NotificationItem?>,
    private val dialogState: MutableState<Int>,
    private val refreshState: RefreshState,
) {
    @Composable
    fun renderTopBar() {
        // This is a plain remember, so a configuration change brings the sheet back to the menu.
        // Otherwise the flag is kept while the sheet stays composed.
        val showMore = remember { mutableStateOf(false) }
        if (showMore.value) {
            activity.SheetNotificationMoreView(visibleState, ResetFlagAction(showMore))
        } else {
            activity.SheetNotificationView(
                visibleState, snackbarState, dialogState, SetTrueAction(showMore), RefreshAction(refreshState)
            )
        }
    }
}
