/*
 * Builds the body of the notifications screen. It creates the pager state and passes it, with
 * every state object it was given, to NotificationScaffoldContent, which draws the two-page pager
 * inside a Material3 Surface. The class holds no state of its own, and each constructor argument
 * is passed through unchanged.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import unnamed.PieData

@OptIn(ExperimentalPagerApi::class)
internal class NotificationBoxContent(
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
    fun renderBox(paddingValues: PaddingValues) {
        // rememberPagerState keeps the current page across recompositions, so a change in the
        // shared states does not move the pager back to the list page.
        val pagerState = rememberPagerState()
        Surface {
            // A new scaffold helper is built on each composition and holds only the references
            // given to it.
            NotificationScaffoldContent(
                pagerState = pagerState,
                refreshState = refreshState,
                activity = activity,
                filterState = filterState,
                list = list,
                sortState = sortState,
                queryState = queryState,
                snackbarState = snackbarState,
                sheetState = sheetState,
                dialogState = dialogState
            ).run { renderScaffold() }
        }
    }
}
