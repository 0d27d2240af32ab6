/*
 * Lays out a horizontal pager with two pages that fills the available space. For each page it
 * builds a NotificationPageContent with the same shared states and lets it decide what the page
 * shows. The PagerState comes from the caller, so NotificationBoxContent owns the current page,
 * not this class.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import unnamed.PieData

@OptIn(ExperimentalPagerApi::class)
internal class NotificationScaffoldContent(
    private val pagerState: PagerState,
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
    fun renderScaffold() {
        // The count must stay at 2, because NotificationPageContent draws only pages 0 and 1 and
        // any higher page would be blank.
        HorizontalPager(
            count = 2,
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) {
            // The lambda runs in PagerScope, which renderPage needs as its extension receiver, and
            // it is the index of the page being composed.
            NotificationPageContent(
                refreshState = refreshState,
                activity = activity,
                filterState = filterState,
                list = list,
                sortState = sortState,
                queryState = queryState,
                snackbarState = snackbarState,
                sheetState = sheetState,
                dialogState = dialogState
            ).run { renderPage(it) }
        }
    }
}
