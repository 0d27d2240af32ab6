package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.sqlite.db.SimpleSQLiteQuery
import top.quatevik.notificationfilter.MyApplication

@OptIn(ExperimentalMaterialApi::class)
class DialogDismissCoroutine(
    private val delayProvider: Notification.NotificationItem,
    private val onHide: () -> Unit,
    private val dismissSource: BottomSheetScaffoldState
) {
    suspend fun startCoroutine() {
        with(delayProvider) {
            // The delete finishes before the dialog hides. If the delete throws, the dialog stays
            // open.
            // The record and its links to the rules it matched.
            MyApplication.notificationDatabase().notificationDao
                .deleteByQuery(SimpleSQLiteQuery("DELETE FROM notification WHERE id = ?", arrayOf<Any?>(id)))
            MyApplication.notificationDatabase().notificationUseRuleDao.deleteByNotificationIds(listOf(id))
            onHide()
            dismissSource.bottomSheetState.collapse()
        }
    }
}
