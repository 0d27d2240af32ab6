package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
internal class NotificationBoxContent(
    private val refreshState: RefreshState,
    private val activity: NotificationActivity,
    private val filterState: FilterOptions,
    private val list: List<Notification.NotificationItem>,
    private val sortState: FilterOptions,
    private val queryState: MutableState<*>,
    private val snackbarState: BottomSheetScaffoldState,
    private val sheetState: MutableState<*>,
    private val dialogState: MutableState<*>,
) {
    @Composable
    fun renderBox(paddingValues: PaddingValues) {
        // Remembered here so the current page survives recomposition of the pager below.
        val pagerState = rememberPagerState()
        Surface {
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
