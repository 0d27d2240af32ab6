package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.WindowCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.AppTheme
import unnamed.NotificationPagingSource
import unnamed.PieData
import java.io.File

/**
 * The notification history (source form of the compiled screen; the compiled file waits in
 * pending/). Extras: `packageId` narrows the list to one app (grouped by title), `isFilter` picks
 * the filtered (true) or kept (false) notifications, `searchContent` pre-fills the search.
 */
class NotificationActivity : ComponentActivity() {

    /** The chart page: a pie of the recorded notifications per app, and a card per app that narrows the list to it. */
    @Composable
    fun ChartView(
        barWidth: SnapshotStateList<PieData>,
        itemsList: List<FilterEntry>,
        itemsHeight: SnapshotStateList<Int>,
        selectWidth: MutableState<Int>,
        onLongPress: () -> Unit,
    ) {
        LazyColumn(Modifier.fillMaxSize(), content = LazyListContent(itemsList, barWidth, itemsHeight, selectWidth, onLongPress))
    }

    /**
     * The filter dialog: search text, apps, filtered or kept, grouping, sort column and order. OK
     * reloads the list with them.
     */
    @Composable
    fun FilterNotificationDialog(
        state: MutableState<Boolean>,
        nameMatchType: TextFieldValue,// 匹配类型
        event: MutableState<Int>,
        inputText: List<Int>,
        titled: MutableState<Int>,
        isCase: MutableState<Int>,
        isPattern: MutableState<Int>,
        num: SnapshotStateList<Int>,
        filterFilterType: RefreshState,
        strFilterType: (TextFieldValue) -> Unit,
    ) {
        val coroutineScope = rememberCoroutineScope()
        AlertDialog(
            onDismissRequest = ResetFlagAction(state),
            confirmButton = { DialogConfirmContent(state, filterFilterType).renderDialogButtons() },
            dismissButton = { DismissButtonContent(state).renderDismissButton() },
            title = { Text(stringResource(R.string.search_notification)) },
            text = {
                FilterDialogContent(
                    nameMatchType, strFilterType, num, coroutineScope, event, inputText, titled, isCase, isPattern
                ).renderContent()
            },
        )
    }

    /** The menu of the notification in the sheet (create rule, test, restore, open, delete). */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun NotificationMenu(
        isActivated: MutableState<Boolean>,
        notification: Notification.NotificationItem?,
        cardID: Int,
        database: BottomSheetScaffoldState,
        menuShow: () -> Unit,
    ) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        DropdownMenu(expanded = isActivated.value, onDismissRequest = ResetFlagAction(isActivated)) {
            top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationMenu(
                isActivated, notification, context, this@NotificationActivity, coroutineScope, menuShow, database, cardID
            ).drawMenu()
        }
    }

    /** The full data of the notification in the sheet, with a button back. */
    @Composable
    fun SheetNotificationMoreView(notification: MutableState<Notification.NotificationItem?>, menuShow: () -> Unit) {
        SelectionContainer {
            MoreNotificationsContent(menuShow, notification, this).renderMoreContent()
        }
    }

    /**
     * 单一类型通知菜单
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SheetNotificationView(
        notification: MutableState<Notification.NotificationItem?>,
        database: BottomSheetScaffoldState,
        cardID: MutableState<Int>,
        sheetControl: () -> Unit,
        menuShow: () -> Unit,
    ) {
        // The menu starts closed; only the button below flips it.
        val menuExpanded = remember { mutableStateOf(false) }

        // 通知文本信息
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.notification_info), Modifier.weight(1f))
                Box {
                    IconButton(onClick = { menuExpanded.value = !menuExpanded.value }) {
                        Icon(Icons.Default.MoreVert, stringResource(R.string.more))
                    }
                    NotificationMenu(menuExpanded, notification.value, cardID.value, database, menuShow)
                }
            }
            SelectionContainer {
                SheetNotificationContent(notification).renderSheetContent()
            }
            // The button shows only when the record names a full-data file that exists, e.g.
            // `<dataDir>/notification/full/a.json`.
            val fileName = notification.value?.key
            if (!fileName.isNullOrEmpty() && File(dataDir.absolutePath + "/notification/full/$fileName").exists()) {
                Button(onClick = sheetControl, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.more))
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContent {
            val coroutineScope = rememberCoroutineScope()
            val activity = this@NotificationActivity
            val matchType = rememberSaveable(stateSaver = TextFieldValue.Saver) { SearchContentProvider(activity)() }
            val packageIds = remember { mutableStateListOf<Int>() }
            // The starting values: sort by date (5), group by app (6), filtered and kept (0),
            // descending (1). Each is created once and then kept.
            val sortColumn = remember { mutableStateOf(5) }
            val groupColumn = remember { mutableStateOf(6) }
            val filterType = remember { mutableStateOf(0) }
            val sortOrder = remember { mutableStateOf(1) }
            // 从指定应用进入时只显示该应用的通知
            val packageId = intent.getIntExtra("packageId", 0)
            if (packageId != 0 && packageId !in packageIds) {
                packageIds.add(packageId)
                groupColumn.value = 1
            }
            // 1 when the `isFilter` extra is true, 2 when it is false; without the extra it stays 0.
            remember {
                if (intent.hasExtra("isFilter")) filterType.value = if (intent.getBooleanExtra("isFilter", false)) 1 else 2
            }
            val chartPackages = remember { mutableStateListOf<PieData>() }
            val chartData = remember { ArrayList<FilterEntry>() }
            remember {
                coroutineScope.launch { loadChart(chartData, chartPackages) }
            }
            val hostState = remember { SnackbarHostState() }
            val selectedNotification = remember { mutableStateOf<Notification.NotificationItem?>(null) }
            // The state values are read when a paging source is made (on each refresh), so a
            // new source sees the current search, apps, type, grouping and sorting.
            val notifications = remember {
                Pager(PagingConfig(10)) {
                    NotificationPagingSource(
                        activity, packageIds, matchType.value.text, filterType.value, groupColumn.value,
                        sortColumn.value, sortOrder.value
                    )
                }.flow
            }.collectAsLazyPagingItems()
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            // The bottom sheet starts collapsed.
            val sheetState = rememberBottomSheetScaffoldState(rememberBottomSheetState(BottomSheetValue.Collapsed))
            AppTheme {
                NotificationScreenContent(
                    activity, filterType, groupColumn, sortColumn, sortOrder, packageIds, notifications, matchType,
                    scrollBehavior, sheetState, selectedNotification, hostState, chartPackages, chartData
                ).renderScreen()
            }
        }
    }

    /** Fills the chart: each app that has recorded notifications, with its count and a slice colour. */
    private suspend fun loadChart(entries: MutableList<FilterEntry>, slices: MutableList<PieData>) {
        val apps = MyApplication.packageDatabase().packageDao.getAllPackages()
        val counts = MyApplication.notificationDatabase().notificationDao.countByAppIds(apps.map { it.id })
        apps.filter { (counts[it.id] ?: 0) > 0 }.forEachIndexed { index, app ->
            entries.add(FilterEntry(app, counts[app.id]!!))
            slices.add(PieData(counts[app.id]!!.toFloat(), Color.hsv((index * 47f) % 360f, 0.6f, 0.9f)))
        }
    }
}
