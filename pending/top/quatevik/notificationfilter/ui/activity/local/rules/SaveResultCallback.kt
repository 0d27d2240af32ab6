/*
 * Back-press handler that ends the activity with a result. It copies the editing states into the
 * RuleOpenWidgetData, serializes that object with Gson into the "data" extra, sets it as the
 * result and finishes the activity. The callback is constructed enabled, so it takes every back
 * press while it is registered.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData
import unnamed.WidgetIdState

internal class SaveResultCallback(
    private val activity: RuleOpenWidgetActivity,
    private val data: RuleOpenWidgetData,
    private val widgetIdState: WidgetIdState,
    private val displayType: MutableState<Int>,
    private val locationType: MutableState<Int>,
    private val alpha: MutableState<Float>,
    private val width: MutableState<Float>,
    private val height: MutableState<Float>,
    private val selectWidget: MutableState<AppWidgetProviderInfo?>,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val resultIntent = Intent()
        val returnJson = Gson()
        data.displayType = displayType.value
        data.locationType = locationType.value
        // alpha, width and height are truncated toward zero, so 120.7f is stored as 120.
        data.alpha = alpha.value.toInt()
        data.width = width.value.toInt()
        data.height = height.value.toInt()
        data.widgetId = widgetIdState.id
        // With no widget selected, packageName and className keep whatever values the data already
        // held.
        selectWidget.value?.let {
            data.packageName = it.provider.packageName
            data.className = it.provider.className
        }
        resultIntent.putExtra("data", returnJson.toJson(data))
        // Result code 0 is the same value as Activity.RESULT_CANCELED. Callers therefore have to
        // read the "data" extra rather than check for RESULT_OK.
        activity.setResult(0, resultIntent)
        activity.finish()
    }
}
