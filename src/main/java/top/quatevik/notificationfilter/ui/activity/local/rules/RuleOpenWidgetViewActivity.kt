/*
 * Shows an app widget, already bound under the id passed in the intent, as a translucent overlay
 * that closes when tapped. onCreate starts the host listening, reads the id, loads the matching
 * rule record in the background, then builds a host view and hands it to Compose through
 * hostViewState. The loaded ruleData is the key removed from OpenWidgetRegistry.openedWidgets when
 * the overlay is tapped, when setup fails, when the id is zero, and in onDestroy.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData
import unnamed.AppTheme
import unnamed.OpenWidgetRegistry

class RuleOpenWidgetViewActivity : ComponentActivity() {
    /**
     * Read from the "id" extra; zero is treated as no widget.
     */
    private var widgetId = 0
    /**
     * Filled asynchronously from the rule database, so it stays null until that load finishes, or
     * for good if the load throws.
     */
    private var ruleData: RuleOpenWidgetData? = null
    private val widgetManager by lazy { getSystemService(AppWidgetManager::class.java) }
    /**
     * The host is shared by onCreate, which starts listening and creates the view, and onDestroy,
     * which stops listening.
     */
    private val widgetHost by lazy { AppWidgetHost(applicationContext, 1204) }
    /**
     * Compose state holding the created host view; the content draws the widget only once this is
     * non-null.
     */
    private val hostViewState = mutableStateOf<AppWidgetHostView?>(null)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Listening starts before the view is created so the host receives updates for it.
        widgetHost.startListening()
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        widgetId = intent.getIntExtra("id", 0)
        if (widgetId == 0) {
            OpenWidgetRegistry.openedWidgets.remove(ruleData)
            finish()
        }
        // Looks up the rule backup with display type 0 and this widget id; any exception leaves
        // ruleData null, and the scope cancels itself once the lookup ends.
        MainScope().launch {
            try {
                ruleData = MyApplication.ruleDatabase().ruleBackupDao.findByDisplayTypeAndWidgetId(
                    0,
                    widgetId
                )?.toData()
            } catch (_: Exception) {
            }
            this.cancel()
        }
        val location = intent.getIntExtra("location", 0)
        // The alpha extra is a percentage: the default 100 gives full opacity 1.0, and 50 gives
        // 0.5.
        val alpha = intent.getFloatExtra("alpha", 100f) / 100
        try {
            val info = widgetManager.getAppWidgetInfo(widgetId)
            // Width and height fall back to the provider's minimum size when the extras are
            // absent.
            val width = intent.getIntExtra("width", info.minWidth)
            val height = intent.getIntExtra("height", info.minHeight)
            // Any failure in this block, such as an id with no widget info, is handled by the
            // catch below.
            val view = widgetHost.createView(applicationContext, widgetId, info)
            view.setAppWidget(view.appWidgetId, info)
            hostViewState.value = view
            setContent {
                AppTheme {
                    Box(
                        Modifier
                            .fillMaxWidth(1f)
                            .clickable {
                                OpenWidgetRegistry.openedWidgets.remove(ruleData)
                                finish()
                            }
                    ) {
                        hostViewState.value?.let {
                            // location picks one of nine anchor positions, defaulting to the center
                            val alignment = when (location) {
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
                            Box(Modifier.align(alignment)) {
                                AndroidView(
                                    factory = { hostViewState.value!! }, modifier = Modifier
                                        .alpha(alpha)
                                        .width((width / Resources.getSystem().displayMetrics.density).dp)
                                        .height((height / Resources.getSystem().displayMetrics.density).dp)
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Shows a short failure toast, then unregisters and closes.
            Toast.makeText(this, "打开失败!", Toast.LENGTH_SHORT).show()
            OpenWidgetRegistry.openedWidgets.remove(ruleData)
            finish()
        }
    }

    override fun onDestroy() {
        try {
            // Any exception from stopping is ignored so the registry removal below still runs.
            widgetHost.stopListening()
        } catch (_: Exception) {
        }
        OpenWidgetRegistry.openedWidgets.remove(ruleData)
        super.onDestroy()
    }
}
