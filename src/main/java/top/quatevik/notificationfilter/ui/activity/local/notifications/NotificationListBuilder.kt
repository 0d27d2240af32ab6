/*
 * Fills a lazy list with one row per entry in refreshState.items. Each row gets a string key from
 * NotificationItemFormatter, and NotificationItemContent draws it.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class NotificationListBuilder(
    private val refreshState: RefreshState,
    private val snackbarState: BottomSheetScaffoldState,
    private val sortState: FilterOptions,
    private val queryState: MutableState<Int>,
    private val sheetState: MutableState<Notification.NotificationItem?>,
    private val dialogState: MutableState<TextFieldValue>,
) {
    fun buildList(listScope: LazyListScope) {
        // The list is read once, and that same reference feeds count, key, content type and
        // drawing, so every index refers to the same list.
        val list = refreshState.items
        // Compose requires lazy-list keys to be distinct. ItemAccessor reports a null content type
        // for every row.
        listScope.items(
            count = list.size,
            key = IndexedItemRenderer(NotificationItemFormatter, list),
            contentType = ItemAccessor(list)
        ) { index ->
            NotificationItemContent(
                items = list,
                refreshState = refreshState,
                snackbarState = snackbarState,
                sortState = sortState,
                queryState = queryState,
                sheetState = sheetState,
                dialogState = dialogState
            ).run { renderItemContent(index) }
        }
    }
}
