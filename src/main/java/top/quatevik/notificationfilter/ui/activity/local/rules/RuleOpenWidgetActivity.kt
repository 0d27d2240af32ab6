/*
 * Lets the user pick an installed app widget, bind it to a host id, preview it, and set how and
 * where it is shown, then returns those settings as JSON. onCreate reads the "data" extra into a
 * RuleOpenWidgetData and seeds Compose state from it once. It also groups installed providers by
 * package on a background thread for the bottom sheet. Picking from the sheet binds at once when
 * allowed; otherwise a system bind request goes through one result launcher, which also starts
 * configuration and, for the test button, opens the widget through a service or an activity. Back
 * writes the state into the same data object and finishes with it as the result, or cancels when
 * nothing is chosen.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Widgets
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import com.google.gson.Gson
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData
import top.quatevik.notificationfilter.service.rules.RuleOpenWidgetActionService
import unnamed.AppTheme
import unnamed.IconLoader
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * Holds the provider map, widget manager and widget host used by the composable content; new
 * widget ids on this page are allocated from appWidgetHost, and the close button deletes them
 * there.
 */
class RuleOpenWidgetActivity : ComponentActivity() {
    /**
     * Set at the start of onCreate and read by the onBackPressed override, the top bar back button
     * and the callback registration, so none of these may run before onCreate.
     */
    lateinit var mOnBackPressedDispatcher: OnBackPressedDispatcher

    // A state map, so packages that the background read adds after the sheet has composed show up.
    private val providersByPackage = mutableStateMapOf<String, MutableList<AppWidgetProviderInfo>>()

    /**
     * First used either by the background thread or during composition, both after onCreate has
     * begun, so the system service lookup always has a context.
     */
    private val widgetManager: AppWidgetManager by lazy {
        getSystemService(AppWidgetManager::class.java)
    }

    /**
     * Created lazily from the application context; it allocates ids in the setup block and in the
     * close button, and deletes the id of a dropped widget.
     */
    private val appWidgetHost by lazy {
        AppWidgetHost(applicationContext, 1204)
    }

    /**
     * Shows one package's providers inside a rounded card, passing the package icon, the provider
     * list, this activity and the pick callback on to WidgetSelectCard.
     */
    @Composable
    fun WidgetSelectItem(packageName: String, appWidgetProviderInfos: MutableList<AppWidgetProviderInfo>, addWidget: (AppWidgetProviderInfo) -> Unit) {
        val context = LocalContext.current

        val appIcon = IconLoader(context, packageName)

        Card(shape = RoundedCornerShape(25.dp)) {
            WidgetSelectCard(appIcon, appWidgetProviderInfos, this@RuleOpenWidgetActivity, addWidget, packageName)
        }
    }


    /**
     * Sends the system back key through the dispatcher, so the callback registered in setContent
     * decides the result and finishes the activity.
     */
    override fun onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed()
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Captured before super.onCreate and setContent, so the field is ready for the back
        // callback that the content registers.
        mOnBackPressedDispatcher = onBackPressedDispatcher

        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        super.onCreate(savedInstanceState)

        // Screen size in pixels, read once; width and height become the upper ends of the size
        // sliders, so on a 1080 x 2400 px screen the width slider runs 0..1080 and the height
        // slider 0..2400.
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // The installed provider list is read on a background thread.
        thread {
            // Groups providers by their package: providers p1 and p2 from package a and p3 from
            // package b give a → [p1, p2] and b → [p3]; a package's list is created with its first
            // provider and appended to after that.
            widgetManager.installedProviders.forEach { installedProvider ->
                val providerPackage = installedProvider.provider.packageName
                if(!providersByPackage.containsKey(providerPackage)) {
                    providersByPackage[providerPackage] = mutableListOf()
                }
                providersByPackage[providerPackage]?.add(installedProvider)
            }
        }

        this.setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // The sheet starts collapsed; with the peek height of 0 set below, it stays hidden
            // until something expands it.
            val scaffoldState = rememberBottomSheetScaffoldState(rememberBottomSheetState(BottomSheetValue.Collapsed))
            val scope = rememberCoroutineScope()

            // Null means no widget is chosen: the preview shows the picker button, both bottom
            // buttons are disabled and back cancels.
            var widgetInfo by remember { mutableStateOf<AppWidgetProviderInfo?>(null) }
            // Holds 0 only until the setup block below assigns a stored or newly allocated id.
            var widgetId by remember { mutableIntStateOf(0) }
            // Holds the index of the chosen display chip, 0 or 1.
            var displayType by remember { mutableStateOf(0) }
            // Holds a position chip index, 1..9; the default 5 maps to Alignment.Center.
            var locationType by remember { mutableStateOf(5) }
            // Opacity in percent, 0..100; the preview divides it by 100, and back stores it as an
            // Int.
            var alpha by remember { mutableStateOf(100f) }
            // Sizes are in pixels; the preview converts them to dp, and back stores them as Int.
            var widgetWidth by remember { mutableStateOf(300f) }
            var widgetHeight by remember { mutableStateOf(300f) }
            // Whether the widget opens once the bind request returns (the test button) or not.
            val confirmed = remember { Ref.BooleanRef() }
            /** Asks the user to allow binding [provider]'s widget to widgetId. */
            fun bindIntent(provider: ComponentName) = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider)

            val gson = Gson()

            // Parsed once from the "data" extra; this same object is later filled from the states
            // and returned on back.
            val data = remember { gson.fromJson(intent.getStringExtra("data") ?: "", RuleOpenWidgetData::class.java) }

            // The states start from data once; later compositions keep what the user set.
            remember {
                // A stored id of 0 means no widget was saved, so a fresh id is allocated from the
                // host; any other id is reused as it was saved.
                widgetId = if (data.widgetId == 0) appWidgetHost.allocateAppWidgetId() else data.widgetId
                displayType = data.displayType
                locationType = data.locationType
                alpha = data.alpha.toFloat()
                widgetWidth = data.width.toFloat()
                widgetHeight = data.height.toFloat()
                // getAppWidgetInfo gives null for an id with no bound provider, so a fresh id
                // opens the page in the no-widget state, while a saved bound id restores its
                // preview.
                widgetInfo = widgetManager.getAppWidgetInfo(widgetId)
            }

            // One launcher serves every bind request: the one from the sheet when direct binding
            // is refused, and those from both bottom buttons.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Only a granted request reloads the info from the id; a refused one leaves
                    // widgetInfo as it was, so an earlier pick stays and still goes on to
                    // configuration and test, while null stops at the return below.
                    widgetInfo = widgetManager.getAppWidgetInfo(widgetId)
                }
                // The bound widget is configured first when its provider asks for it, then the test
                // button opens it, in the chosen display method.
                val info = widgetInfo ?: return@rememberLauncherForActivityResult
                // Providers that declare a configure activity get it started for this id each time
                // a bind result comes back with a widget chosen.
                if (info.configure != null) {
                    appWidgetHost.startAppWidgetConfigureActivityForResult(this@RuleOpenWidgetActivity, widgetId, 0, 1204, null)
                }
                // Read when the result arrives, after the button's click handler has set it, so it
                // reflects the button pressed last; a request sent from the sheet keeps whatever
                // value was set before, which is false at first.
                if (confirmed.element) {
                    // Type 1 shows the widget from a service; any other type opens a separate activity.
                    // Width and height are truncated to whole numbers before being sent as extras.
                    fun Intent.widget() = putExtra("location", locationType).putExtra("alpha", alpha)
                        .putExtra("width", widgetWidth.toInt()).putExtra("height", widgetHeight.toInt()).putExtra("id", widgetId)
                    if (displayType == 1) {
                        startService(Intent(this@RuleOpenWidgetActivity, RuleOpenWidgetActionService::class.java).widget())
                    } else {
                        startActivity(Intent(this@RuleOpenWidgetActivity, RuleOpenWidgetViewActivity::class.java).widget()
                            .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK))
                    }
                }
            }

            // Registered with this activity as lifecycle owner; the closure reads the state
            // holders when back is pressed, so it sees the latest choices rather than those at
            // registration.
            mOnBackPressedDispatcher.addCallback(this@RuleOpenWidgetActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (widgetInfo == null) {
                        setResult(RESULT_CANCELED)
                    } else {
                        // Floats are truncated: a width of 412.7 is saved as 412, while the
                        // slider-snapped alpha values 0, 20, ..., 100 are saved exactly.
                        data.widgetId = widgetId
                        data.displayType = displayType
                        data.locationType = locationType
                        data.alpha = alpha.toInt()
                        data.width = widgetWidth.toInt()
                        data.height = widgetHeight.toInt()
                        // The returned JSON is the loaded data with these fields overwritten, so
                        // any fields this page does not edit come back as they were loaded.
                        setResult(RESULT_OK, Intent().putExtra("data", Gson().toJson(data)))
                    }
                    finish()
                }
            })

            // Read once from preferences with true as the default; the tip's OK button writes
            // false, so the tip stays hidden on later visits.
            var showTips by remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("RuleOpenWidgetActivity_showTips", true)) }

            AppTheme {
                // The sheet lists widget providers; the picker button expands it, and a successful
                // direct bind collapses it.
                BottomSheetScaffold(
                    sheetContent = {
                        LazyColumn {
                            // The map's current keys are copied to a list on each composition; the
                            // empty-list fallback covers a lookup that misses.
                            items(providersByPackage.keys.toList()) { providerPackage ->
                                WidgetSelectItem(providerPackage, providersByPackage[providerPackage] ?: mutableListOf()) { info ->
                                    if (widgetManager.bindAppWidgetIdIfAllowed(widgetId, info.provider)) {
                                        // bindAppWidgetIdIfAllowed succeeds only when binding is
                                        // already permitted, so in this branch the pick takes
                                        // effect at once without the launcher.
                                        widgetInfo = info
                                        // A new pick starts from the provider's minimum size.
                                        widgetWidth = info.minWidth.toFloat()
                                        widgetHeight = info.minHeight.toFloat()
                                        // Collapsing runs in a coroutine because it is a
                                        // suspending animation.
                                        scope.launch { scaffoldState.bottomSheetState.collapse() }
                                    } else {
                                        // The user has to allow binding before the widget can be shown
                                        launcher.launch(bindIntent(info.provider))
                                    }
                                }
                            }
                        }
                    },
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    scaffoldState = scaffoldState,
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(R.string.open_widget_action)) },
                            navigationIcon = {
                                IconButton(onClick = { mOnBackPressedDispatcher.onBackPressed() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                IconButton(onClick = {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.app.example/docs/tutorial-extras/rule-action/open-widget/")))
                                }) {
                                    Icon(Icons.AutoMirrored.Filled.HelpOutline, contentDescription = null)
                                }
                            },
                            scrollBehavior = scrollBehavior,
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                    sheetPeekHeight = 0.dp,
                    sheetBackgroundColor = MaterialTheme.colorScheme.background,
                    backgroundColor = MaterialTheme.colorScheme.background,
                ) { paddingValues ->
                    Surface(modifier = Modifier.padding(paddingValues)) {
                        // The sections are list items in this order: tip, preview canvas, display
                        // method, position, opacity and size sliders, then the buttons.
                        LazyColumn {
                            // 首次打开的提示
                            item {
                                if (showTips) {
                                    Card(modifier = Modifier.padding(16.dp), shape = RoundedCornerShape(25.dp)) {
                                        Column(modifier = Modifier.padding(16.dp)) {
                                            Text(stringResource(R.string.RuleOpenWidgetActivityFirstOpenTips))
                                            TextButton(
                                                onClick = {
                                                    MyApplication.settings.editor.putBoolean("RuleOpenWidgetActivity_showTips", false).apply()
                                                    showTips = false
                                                },
                                                modifier = Modifier.align(Alignment.End),
                                            ) { Text(stringResource(android.R.string.ok)) }
                                        }
                                    }
                                }
                            }
                            // 微件预览
                            item {
                                // A 600dp card acts as a fixed canvas, so width, height and position
                                // can be changed without reflowing the list.
                                Box(modifier = Modifier.padding(16.dp)) {
                                    Card(shape = RoundedCornerShape(25.dp)) {
                                        Box(modifier = Modifier.fillMaxWidth().height(600.dp)) {
                                            // Position 1..9 picks the alignment; anything else centres.
                                            val align = when (locationType) {
                                                // For example, locationType 3 puts the preview at
                                                // the top end, the same corner as the close card
                                                // below, which is drawn after it and so sits on top.
                                                1 -> Alignment.TopStart
                                                2 -> Alignment.TopCenter
                                                3 -> Alignment.TopEnd
                                                4 -> Alignment.CenterStart
                                                5 -> Alignment.Center
                                                6 -> Alignment.CenterEnd
                                                7 -> Alignment.BottomStart
                                                8 -> Alignment.BottomCenter
                                                9 -> Alignment.BottomEnd
                                                else -> Alignment.Center
                                            }
                                            // Copied into a local val so it can be smart-cast to
                                            // non-null, since widgetInfo is a delegated property.
                                            val info = widgetInfo
                                            if (info != null) {
                                                // The preview is inflated from the provider's
                                                // initial layout in its own package, not from the
                                                // bound widget's updates; on a screen of density
                                                // 2.75, a width of 550 px gives a preview 200 dp
                                                // wide.
                                                Column(
                                                    modifier = Modifier.padding(16.dp).align(align),
                                                    horizontalAlignment = Alignment.CenterHorizontally,
                                                ) {
                                                    // Only providers with an initial layout get a live preview.
                                                    if (info.initialLayout != 0) {
                                                        // The size is in pixels; dividing by the density gives dp.
                                                        AndroidView(
                                                            factory = { ctx -> RemoteViews(info.provider.packageName, info.initialLayout).apply(ctx, FrameLayout(ctx)) },
                                                            modifier = Modifier.alpha(alpha / 100f)
                                                                .width((widgetWidth / Resources.getSystem().displayMetrics.density).dp)
                                                                .height((widgetHeight / Resources.getSystem().displayMetrics.density).dp),
                                                        )
                                                    }
                                                    Spacer(modifier = Modifier.height(8.dp))
                                                    // The provider's label, loaded through the package
                                                    // manager, appears under the preview whether or not
                                                    // a live layout is shown.
                                                    Text(text = info.loadLabel(packageManager), style = MaterialTheme.typography.labelMedium)
                                                }
                                                // The control card stays at the top end wherever the
                                                // preview is aligned: it drops the chosen widget and
                                                // reserves a fresh id for the next pick.
                                                Box(modifier = Modifier.padding(8.dp).align(Alignment.TopEnd)) {
                                                    ElevatedCard(shape = RoundedCornerShape(25.dp)) {
                                                        // Order matters: widgetInfo is cleared first so the
                                                        // page returns to the picker, the old id is freed,
                                                        // and a new id is allocated so the next pick binds
                                                        // to an unused id; back now cancels until another
                                                        // widget is chosen.
                                                        IconButton(
                                                            onClick = {
                                                                widgetInfo = null
                                                                appWidgetHost.deleteAppWidgetId(widgetId)
                                                                widgetId = appWidgetHost.allocateAppWidgetId()
                                                            },
                                                            modifier = Modifier.size(24.dp),
                                                        ) { Icon(Icons.Filled.Close, contentDescription = null) }
                                                    }
                                                }
                                            } else {
                                                // With no widget chosen, one large button opens the sheet of widgets.
                                                IconButton(
                                                    onClick = { scope.launch { scaffoldState.bottomSheetState.expand() } },
                                                    modifier = Modifier.align(align),
                                                ) { Icon(Icons.Filled.Widgets, contentDescription = stringResource(R.string.open_widget_action)) }
                                            }
                                        }
                                    }
                                }
                            }
                            // 显示方式选择
                            item {
                                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                    Text(getString(R.string.display_method_text))
                                    FlowRow {
                                        // The chip index is stored as displayType, so the
                                        // float-window chip (1) sends the test to
                                        // RuleOpenWidgetActionService and the barrage chip (0) to
                                        // RuleOpenWidgetViewActivity.
                                        listOf(getString(R.string.barrage), stringResource(R.string.float_window)).forEachIndexed { index, label ->
                                            AssistChip(
                                                onClick = { displayType = index },
                                                label = { Text(label) },
                                                modifier = Modifier.padding(horizontal = 4.dp),
                                                leadingIcon = { if (displayType == index) Icon(Icons.Filled.Check, contentDescription = null) },
                                                shape = RoundedCornerShape(25.dp),
                                            )
                                        }
                                    }
                                }
                            }
                            // 位置选择
                            item {
                                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                    Text(stringResource(R.string.display_position_text))
                                    FlowRow {
                                        // The list order matches the alignment mapping above:
                                        // top_end sits at index 3, and locationType 3 gives
                                        // Alignment.TopEnd.
                                        listOf(
                                            R.string.custom, R.string.top_start, R.string.top_center, R.string.top_end,
                                            R.string.center_start, R.string.center, R.string.center_end,
                                            R.string.bottom_start, R.string.bottom_center, R.string.bottom_end,
                                        ).map { stringResource(it) }.forEachIndexed { index, label ->
                                            // The first entry ("custom") gets no chip; the others
                                            // store their list position, 1..9.
                                            if (index != 0) {
                                                AssistChip(
                                                    onClick = { locationType = index },
                                                    label = { Text(label) },
                                                    modifier = Modifier.padding(horizontal = 4.dp),
                                                    leadingIcon = { if (locationType == index) Icon(Icons.Filled.Check, contentDescription = null) },
                                                    shape = RoundedCornerShape(25.dp),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // 透明度与尺寸
                            item {
                                // An alpha of 60 draws the preview at 0.6 opacity and is saved as
                                // 60.
                                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                    // The label cuts the float down with toInt, so 37.8 shows as 37.
                                    Text(text = getString(R.string.alpha_text, alpha.toInt()))
                                    // With steps = 4 over 0..100 the thumb snaps to 0, 20, ..., 100.
                                    Slider(value = alpha, onValueChange = { alpha = it }, valueRange = 0f..100f, steps = 4)
                                }
                                // Dragging cannot set a width above the screen width in pixels,
                                // because the slider's range ends there.
                                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                    Text(text = getString(R.string.width_text, widgetWidth.toInt()))
                                    Slider(value = widgetWidth, onValueChange = { widgetWidth = it }, valueRange = 0f..width.toFloat())
                                }
                                // Height is capped in the same way, at the screen height in
                                // pixels.
                                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                    Text(text = getString(R.string.height_text, widgetHeight.toInt()))
                                    Slider(value = widgetHeight, onValueChange = { widgetHeight = it }, valueRange = 0f..height.toFloat())
                                }
                            }
                            // 重新绑定与测试按钮
                            item {
                                // OK sends a bind request whose result refreshes the widget and
                                // starts its configuration if there is one, without opening it;
                                // the test button does the same and then opens it.
                                Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.End) {
                                    // Both send a bind request for the chosen widget; only the test
                                    // button opens it when the request returns.
                                    Button(
                                        onClick = {
                                            launcher.launch(bindIntent(widgetInfo!!.provider))
                                            confirmed.element = false
                                        },
                                        enabled = widgetInfo != null,
                                    ) { Text(stringResource(R.string.ok)) }
                                    Spacer(Modifier.width(16.dp))
                                    // confirmed is set after launch returns, which is still before
                                    // the result callback runs, so the callback sees true for this
                                    // press.
                                    Button(
                                        onClick = {
                                            launcher.launch(bindIntent(widgetInfo!!.provider))
                                            confirmed.element = true
                                        },
                                        enabled = widgetInfo != null,
                                    ) { Text(stringResource(R.string.test_action)) }
                                }
                                // The 64 dp gap leaves space below the last entry.
                                Spacer(Modifier.height(64.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
