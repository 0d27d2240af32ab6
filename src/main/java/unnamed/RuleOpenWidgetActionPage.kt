/*
 * Lets the user pick an installed app widget, bind it to a widget id held by an AppWidgetHost, and
 * open it either through RuleOpenWidgetActionService or RuleOpenWidgetViewActivity. The settings
 * live in a WidgetConfigState built from the data string, and both back paths hand its result() to
 * onBack. Control runs in a fixed order. A pick in the bottom sheet fills the state, then the
 * check button sends the bind request. The launcher callback then checks the binding, starts any
 * configure activity and opens the widget. WidgetSelectItem draws one card per package inside the
 * sheet.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.util.DisplayMetrics
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.service.rules.RuleOpenWidgetActionService
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetViewActivity

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
public fun RuleOpenWidgetActionPage(data: String, onBack: (result: String) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    val coroutineScope = rememberCoroutineScope()

    val showStatus = remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("open_page_show_status", false)) }

    // 选择结果返回后是否打开小部件
    var openWidget by remember { mutableStateOf(false) }

    val selectWidget = remember { mutableStateOf<AppWidgetProviderInfo?>(null) }

    // The page must be hosted by an Activity: LocalContext is cast to Activity here and again at
    // the configure call, so any other context type throws a ClassCastException.
    val activity = LocalContext.current
    val displayMetrics = DisplayMetrics()
    (activity as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels

    // 定义Lazy初始化AppWidgetManager和AppWidgetHost
    val appWidgetManager by lazy { activity.getSystemService(AppWidgetManager::class.java) }
    // The value 1204 is used both as this host's id and as the request code for the configure
    // activity below, so changing one leaves them out of step.
    val appWidgetHost by lazy { AppWidgetHost(activity, 1204) }

    // 获取已安装的窗口小部件列表，按包名分组
    val installedWidgets = LinkedHashMap<String, MutableList<AppWidgetProviderInfo>>()
    // This map is rebuilt on every recomposition. LinkedHashMap keeps packages in the order they
    // first appear in installedProviders, so providers A1, B1, A2 group to A: [A1, A2], B: [B1],
    // and the sheet lists A before B.
    appWidgetManager.installedProviders.forEach { info ->
        val key = info.provider.packageName
        if (!installedWidgets.containsKey(key)) {
            installedWidgets[key] = arrayListOf()
        }
        installedWidgets[key]?.add(info)
    }


    // The state is read from data once; later compositions keep what the user set.
    val state = remember { WidgetConfigState().apply { init(data) } }

    // System back and the top-bar arrow both deliver state.result(), so leaving the page either
    // way returns the current settings to the caller.
    BackHandler {
        onBack(state.result())
    }

    // A zero id means none has been allocated yet. Because state is remembered, a fresh id is
    // taken only on the first composition or when the data held no id, and later recompositions
    // reuse it.
    if (state.appWidgetId() == 0) {
        state.setAppWidgetId(appWidgetHost.allocateAppWidgetId())
    }


    val showTips = remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("RuleOpenWidgetActivity_showTips",true) )}
    // These collected values are read through .value inside the launcher callback, so the intents
    // carry the settings current when the bind result arrives, not those at composition time.
    val mode = state.mode().collectAsState()
    val location = state.location().collectAsState()
    val alpha = state.alpha().collectAsState()
    val width = state.width().collectAsState()
    val height = state.height().collectAsState()

    val widthPx = state.widthPx().collectAsState()
    val heightPx = state.heightPx().collectAsState()


    // 绑定当前configure的Widget
    if (selectWidget.value == null) selectWidget.value = appWidgetManager.getAppWidgetInfo(state.appWidgetId())



    // Runs after the bind request returns and stops while the id is unbound (the bind was refused
    // and no earlier bind holds); it assumes a widget was chosen, since the check button is
    // disabled while selectWidget is null.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (appWidgetManager.getAppWidgetInfo(state.appWidgetId()) == null) return@rememberLauncherForActivityResult
        // The `!!` here relies on the check button being the only launcher, and that button is
        // enabled only when a widget is selected.
        val widgetInfo = selectWidget.value!!
        // The configure activity is started only when the provider declares one. The open step
        // below runs in the same callback and does not wait for configuration to finish.
        if (widgetInfo.configure != null) {
            appWidgetHost.startAppWidgetConfigureActivityForResult(activity as Activity, state.appWidgetId(), 0, 1204, null)
        }
        // openWidget is remembered state, so it keeps its value across recompositions between the
        // click and this callback.
        if(openWidget){
            // Mode 1 starts the service. Every other mode value starts the view activity.
            if (mode.value == 1) {
                // Both branches put the same five extras under the same keys, so a key added or
                // renamed in one branch must also change in the other.
                val intent = Intent(activity, RuleOpenWidgetActionService::class.java)
                intent.putExtra("location", location.value)
                intent.putExtra("alpha", alpha.value)
                intent.putExtra("width", width.value)
                intent.putExtra("height", height.value)
                intent.putExtra("id", state.appWidgetId())
                activity.startService(intent)
            } else {
                val intent = Intent(activity, RuleOpenWidgetViewActivity::class.java)
                intent.setFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                intent.putExtra("location", location.value)
                intent.putExtra("alpha", alpha.value)
                intent.putExtra("width", width.value)
                intent.putExtra("height", height.value)
                intent.putExtra("id", state.appWidgetId())
                activity.startActivity(intent)
            }
        }

    }


    AppTheme {
        BottomSheetScaffold(
            sheetContent = {
                LazyColumn {
                    installedWidgets.forEach { (packageName, list) ->
                        item {
                            Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                                // A tap stores the provider's minimum size as the starting width
                                // and height. It also stores the provider's package and class
                                // names in the state, so the choice travels with the widget id,
                                // and then the sheet collapses.
                                WidgetSelectItem(packageName, list) { info ->
                                    selectWidget.value = info
                                    state.setWidth(info.minWidth)
                                    state.setHeight(info.minHeight)
                                    state.setPackageName(selectWidget.value!!.provider.packageName)
                                    state.setClassName(selectWidget.value!!.provider.className)
                                    coroutineScope.launch {
                                        sheetState.bottomSheetState.collapse()
                                    }
                                }
                            }
                        }
                    }
                }
            },
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            scaffoldState = sheetState,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { onBack(state.result()) }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            sheetBackgroundColor = MaterialTheme.colorScheme.background,
            sheetPeekHeight = 0.dp,
            backgroundColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.background
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp)
            ) {
                // The label is empty until a widget is chosen, because orEmpty() turns the null
                // label into an empty string. The sheet's peek height is 0.dp, so this button is
                // the only way to open the picker.
                Button(onClick = { coroutineScope.launch { sheetState.bottomSheetState.expand() } }) {
                    Text(text = selectWidget.value?.loadLabel(activity.packageManager).orEmpty())
                }
                // The click sets openWidget before launching, which lets the callback open the
                // widget after binding. The bind intent carries the allocated id and the chosen
                // provider, and the callback tells success apart from refusal by asking the
                // manager for the id's info.
                IconButton(
                    enabled = selectWidget.value != null,
                    onClick = {
                        openWidget = true
                        launcher.launch(
                            Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, state.appWidgetId())
                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, selectWidget.value!!.provider)
                        )
                    }
                ) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Draws one card per package: a header with the package's icon and label, then a horizontal row of
 * that package's widgets. Each widget shows its preview image, or its icon when loadPreviewImage
 * returns null, with density 0 asking for the default. Tapping a widget passes its
 * AppWidgetProviderInfo to addWidget, and the card itself keeps no selection state.
 */
@Composable
fun WidgetSelectItem(
    packageName: String,
    appWidgetProviderInfos: List<AppWidgetProviderInfo>,
    addWidget: (AppWidgetProviderInfo) -> Unit
) {
    val context = LocalContext.current
    // IconLoader supplies the icon and label of the owning package for the card header.
    val appInfo = IconLoader(context, packageName)
    Card(shape = RoundedCornerShape(25.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = appInfo.loadIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = appInfo.loadLabel().toString(), style = appTypography.titleMedium)
            }
            Spacer(modifier = Modifier.height(8.dp))
            LazyRow {
                // Each item is drawn from the list as given, so the order within a package follows
                // installedProviders.
                items(appWidgetProviderInfos) { info ->
                    Column(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable { addWidget(info) },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AsyncImage(
                            model = info.loadPreviewImage(context, 0) ?: info.loadIcon(context, 0),
                            contentDescription = null,
                            modifier = Modifier.size(80.dp)
                        )
                        // The label is loaded through the context's package manager on each
                        // composition of the item.
                        Text(text = info.loadLabel(context.packageManager))
                    }
                }
            }
        }
    }
}
