/*
 * Deletes stored notification rows that match one field of the given item, then runs onHide and
 * collapses the bottom sheet. The index picks both the column name and the value bound to it,
 * through two separate when expressions that must stay aligned for 0 to 6. For example, index 3
 * runs "DELETE FROM notification WHERE content = ?" with the item's content bound to the
 * placeholder.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import top.quatevik.notificationfilter.MyApplication

@OptIn(ExperimentalMaterialApi::class)
class DeleteNotificationCoroutine(
    private val index: Int,
    private val source: Notification.NotificationItem,
    private val onHide: () -> Unit,
    private val dismissSource: BottomSheetScaffoldState
) {
    /**
     * Each step waits for the one before, so the rows are gone before onHide runs and the sheet
     * collapses.
     */
    suspend fun startCoroutine() {
        // Column to match, chosen by index; the bound value below follows the same index
        val type = when (index) {
            1 -> "title"
            2 -> "subtitle"
            3 -> "content"
            4 -> "buttons"
            5 -> "channelId"
            6 -> "packageId"
            else -> "id"
        }
        // Only the column name is spliced into the SQL, and it comes from the fixed set above; the
        // value is passed as a bound argument.
        MyApplication.notificationDatabase()
            .notificationDao
            .deleteByQuery(
                SimpleSQLiteQuery(
                    "DELETE FROM notification WHERE $type = ? ",
                    arrayOf<Any?>(
                        when (index) {
                            0 -> source.id
                            1 -> source.notification.title
                            2 -> source.notification.subtitle
                            3 -> source.notification.content
                            // The column holds the buttons as JSON.
                            4 -> Gson().toJson(source.notification.buttons)
                            5 -> source.notification.channelId
                            else -> source.app.id
                        }
                    )
                )
            )
        onHide()
        dismissSource.bottomSheetState.collapse()
    }
}
