/*
 * Decides what each pager page shows. Page 0 is a refreshable notification list built by
 * NotificationListBuilder, and page 1 is the activity's chart view. Both pages use the same
 * refreshState, and the chart's refresh callback is a RefreshAction over it.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import unnamed.PieData
import unnamed.RefreshList

@OptIn(ExperimentalPagerApi::class)
internal class NotificationPageContent(
    private val refreshState: RefreshState,
    private val activity: NotificationActivity,
    private val filterState: SnapshotStateList<PieData>,
    private val list: List<FilterEntry>,
    private val sortState: FilterOptions,
    private val queryState: MutableState<Int>,
    private val snackbarState: BottomSheetScaffoldState,
    private val sheetState: MutableState<Notification.NotificationItem?>,
    private val dialogState: MutableState<TextFieldValue>,
) {
    @Composable
    fun PagerScope.renderPage(page: Int) {
        // Only pages 0 and 1 are handled, and any other index draws nothing. This matches the
        // pager count of 2 set in NotificationScaffoldContent.
        when (page) {
            0 -> RefreshList(
                refreshState,
                false,
            ) {
                // The lambda's receiver is the LazyListScope, which is passed as this so the
                // builder can add the rows to it.
                NotificationListBuilder(
                    refreshState = refreshState,
                    snackbarState = snackbarState,
                    sortState = sortState,
                    queryState = queryState,
                    sheetState = sheetState,
                    dialogState = dialogState
                ).buildList(this)
            }

            // The chart gets refreshing as a plain () -> Unit that calls refreshState.refresh().
            1 -> activity.ChartView(
                filterState,
                list,
                sortState,
                queryState,
                RefreshAction(refreshState)
            )
        }
    }
}
