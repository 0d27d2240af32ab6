package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.gson.Gson
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData
import unnamed.AppTheme
import unnamed.IconLoader
import kotlin.concurrent.thread

class RuleOpenWidgetActivity : ComponentActivity() {
    private lateinit var mOnBackPressedDispatcher: OnBackPressedDispatcher

    private val providersByPackage by mutableStateOf(mutableMapOf<String, MutableList<AppWidgetProviderInfo>>())

    private val widgetManager: AppWidgetManager by lazy {
        getSystemService(AppWidgetManager::class.java)
    }

    private val appWidgetHost by lazy {
        // The host id 1204 scopes every widget id this activity allocates. Ids stored in rule data
        // only make sense under this same host id.
        AppWidgetHost(applicationContext, 1204)
    }

    @Composable
    fun WidgetSelectItem(packageName: String, appWidgetProviderInfos: MutableList<AppWidgetProviderInfo>, addWidget: (AppWidgetProviderInfo) -> Unit) {
        val context = LocalContext.current

        val appIcon = IconLoader(context, packageName)

        Card(shape = RoundedCornerShape(25.dp)) {
            WidgetSelectCard(appIcon, appWidgetProviderInfos, this@RuleOpenWidgetActivity, addWidget, packageName)
        }
    }


    /**
     * Back presses are sent through the dispatcher so that the callback added in onCreate decides
     * the result before finish.
     */
    override fun onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed()
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        mOnBackPressedDispatcher = onBackPressedDispatcher

        // Edge-to-edge drawing is set before super.onCreate, so the window is configured before
        // any content is attached.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        super.onCreate(savedInstanceState)

        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // The installed provider list is read on a background thread. Packages that arrive after
        // the sheet has already composed may not show until something else triggers a
        // recomposition.
        thread {
            widgetManager.installedProviders.forEach { installedProvider ->
                val providerPackage = installedProvider.provider.packageName
                // Providers are grouped by their package name, so each package gets one list and
                // one card in the sheet, however many widgets it offers.
                if(!providersByPackage.containsKey(providerPackage)) {
                    providersByPackage[providerPackage] = mutableListOf()
                }
                providersByPackage[providerPackage]?.add(installedProvider)
            }
        }

        this.setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            val scaffoldState = rememberBottomSheetScaffoldState(BottomSheetState(BottomSheetValue.Collapsed))
            val scope = rememberCoroutineScope()

            var widgetInfo by remember { mutableStateOf<AppWidgetProviderInfo?>(null) }
            var widgetId: Int
            var displayType by remember { mutableStateOf(0) }
            var locationType by remember { mutableStateOf(5) }
            var alpha by remember { mutableStateOf(100f) }
            var widgetWidth by remember { mutableStateOf(300f) }
            var widgetHeight by remember { mutableStateOf(300f) }

            val gson = Gson()

            // The "data" extra must hold a RuleOpenWidgetData JSON object. If it is missing, the
            // empty string is parsed and the result is used without a null check.
            val data = gson.fromJson(intent.getStringExtra("data") ?: "", RuleOpenWidgetData::class.java)

            // A stored id of 0 means no widget has been bound yet, so a new id is taken from the
            // host. Any nonzero id is reused, and its current binding is looked up again on the
            // next line.
            widgetId = if (data.widgetId == 0) appWidgetHost.allocateAppWidgetId() else data.widgetId
            displayType = data.displayType
            locationType = data.locationType
            alpha = data.alpha
            widgetWidth = data.width
            widgetHeight = data.height
            widgetInfo = widgetManager.getAppWidgetInfo(widgetId)

            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // After the bind dialog returns OK, the binding is read back from the manager
                    // by id. The chosen info is not assigned here, unlike the direct bind path.
                    widgetInfo = widgetManager.getAppWidgetInfo(widgetId)
                }
            }

            // This callback is registered inside setContent, so it runs on every recomposition and
            // adds another callback each time.
            mOnBackPressedDispatcher.addCallback(this@RuleOpenWidgetActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The result is OK only once a provider is bound to widgetId. Otherwise the
                    // caller gets a cancel and none of the edited values.
                    if (widgetInfo == null) {
                        setResult(RESULT_CANCELED)
                    } else {
                        data.widgetId = widgetId
                        data.displayType = displayType
                        data.locationType = locationType
                        data.alpha = alpha
                        data.width = widgetWidth
                        data.height = widgetHeight
                        setResult(RESULT_OK, Intent().putExtra("data", Gson().toJson(data)))
                    }
                    finish()
                }
            })

            var showTips by remember { mutableStateOf(MyApplication.settings().sharedPreferences().getBoolean("RuleOpenWidgetActivity_showTips", true)) }

            AppTheme {
                BottomSheetScaffold(
                    sheetContent = {
                        LazyColumn {
                            // The keys are copied to a list so the lazy column gets a stable,
                            // indexable snapshot of the map.
                            items(providersByPackage.keys.toList()) { providerPackage ->
                                WidgetSelectItem(providerPackage, providersByPackage[providerPackage] ?: mutableListOf()) { info ->
                                    if (widgetManager.bindAppWidgetIdIfAllowed(widgetId, info.provider)) {
                                        widgetInfo = info
                                        // The sheet collapses only on a direct bind. When the bind
                                        // screen is used, the sheet stays open.
                                        scope.launch { scaffoldState.bottomSheetState.collapse() }
                                    } else {
                                        // The user has to allow binding before the widget can be shown
                                        launcher.launch(
                                            Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
                                        )
                                    }
                                }
                            }
                        }
                    },
                    scaffoldState = scaffoldState
                ) {}
            }
        }
    }
}
