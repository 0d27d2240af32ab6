/*
 * Draws one row of the notification list. It reads the item at the given index and, when the item
 * is present, shows it as a NotificationItemCard inside an 8 dp padded box, passing in the shared
 * refresh, snackbar, sort, query and sheet states.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class NotificationItemContent(
    private val items: List<Notification.NotificationItem?>,
    private val refreshState: RefreshState,
    private val snackbarState: BottomSheetScaffoldState,
    private val sortState: FilterOptions,
    private val queryState: MutableState<Int>,
    private val sheetState: MutableState<Notification.NotificationItem?>,
    private val dialogState: MutableState<TextFieldValue>,
) {
    @Composable
    fun LazyItemScope.renderItemContent(index: Int) {
        val item = items[index]
        // A null entry emits nothing, so that row has no visible content.
        if (item != null) {
            Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
                // The QueryUpdater is remembered with dialogState as its key. The same callback
                // instance therefore survives recompositions and is rebuilt only when a different
                // state object is passed in.
                NotificationItemCard(
                    item,
                    refreshState,
                    snackbarState,
                    sortState,
                    queryState,
                    sheetState,
                    remember(dialogState) { QueryUpdater(dialogState) }
                )
            }
        }
    }
}
