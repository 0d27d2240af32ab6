/*
 * Composes the whole notifications screen as a bottom-sheet scaffold. It has a title bar, a sheet
 * holding NotificationTopBarContent, a snackbar host and the pager body from
 * NotificationBoxContent. The filter dialog appears only while the remembered isShownMenu flag is
 * true. Many states are passed on under different parameter names, so one state object can carry
 * one name here and another in the callee.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R
import unnamed.PieData

internal class NotificationScreenContent(
    private val activity: NotificationActivity,
    private val queryState: MutableState<Int>,
    private val sheetState: MutableState<Int>,
    private val dialogState: MutableState<Int>,
    private val visibleState: MutableState<Int>,
    private val filterState: FilterOptions,
    private val refreshState: RefreshState,
    private val sortState: MutableState<TextFieldValue>,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val snackbarState: BottomSheetScaffoldState,
    private val menuState: MutableState<Notification.NotificationItem?>,
    private val fabState: SnackbarHostState,
    private val selectionState: SnapshotStateList<PieData>,
    private val list: List<FilterEntry>,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderScreen() {
        // This flag starts false and is kept across recompositions. The title bar and the dialog
        // both receive this same state object.
        val isShownMenu = remember { mutableStateOf(false) }
        // Seven string resource ids, in this order, are passed to the filter dialog. The list is
        // rebuilt on every composition.
        val maxG = listOf(
            R.string.not_group,
            R.string.title,
            R.string.subtitle,
            R.string.content,
            R.string.button,
            R.string.notification_channel,
            R.string.title_package,
        )
        // The dialog receives the current value of sortState through QueryStateHelper.readQuery,
        // plus a SheetQueryUpdater over it. That updater is remembered only while the dialog is in
        // the composition, so closing the dialog drops it and reopening creates a new one.
        if (isShownMenu.value) activity.FilterNotificationDialog(
            isShownMenu,
            QueryStateHelper.readQuery(sortState),
            queryState,
            maxG,
            sheetState,
            dialogState,
            visibleState,
            filterState,
            refreshState,
            remember(sortState) { SheetQueryUpdater(sortState) },
        )
        // Hooks the app bar's scroll behavior into nested scrolling, so scrolling the content can
        // drive the top bar.
        val modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
        val colorScheme = MaterialTheme.colorScheme
        // A sheetPeekHeight of 0 dp leaves the sheet fully hidden until snackbarState expands it.
        // The screen's sheetState becomes the box's queryState and the sheet's dialogState,
        // menuState becomes the box's sheetState and the sheet's visibleState, and filterState
        // becomes the box's sortState. The screen's sortState becomes the box's dialogState.
        BottomSheetScaffold(
            sheetContent = {
                NotificationTopBarContent(
                    snackbarState = snackbarState,
                    activity = activity,
                    visibleState = menuState,
                    dialogState = sheetState,
                    refreshState = refreshState
                ).run { renderTopBar() }
            },
            modifier = modifier,
            scaffoldState = snackbarState,
            topBar = {
                NotificationTitleBarContent(scrollBehavior, activity, isShownMenu).run { renderTitleBar() }
            },
            snackbarHost = {
                NotificationFabContent(fabState).run { renderFab() }
            },
            sheetBackgroundColor = colorScheme.background,
            sheetPeekHeight = 0.dp,
            backgroundColor = colorScheme.background,
            contentColor = colorScheme.background,
            content = {
                NotificationBoxContent(
                    refreshState = refreshState,
                    activity = activity,
                    filterState = selectionState,
                    list = list,
                    sortState = filterState,
                    queryState = sheetState,
                    snackbarState = snackbarState,
                    sheetState = menuState,
                    dialogState = sortState
                ).run { renderBox(it) }
            },
        )
    }
}
