/*
 * Handles the result of a launched activity for an app widget rule, and it is reached through
 * invoke, which casts the argument to ActivityResult. It reads the chosen settings from state
 * holders through the OpenWidgetScreen accessors. It may first start the widget's configuration
 * activity. Then, only when the confirmed flag is set, it passes the widget id and its layout
 * settings to either a service or a view activity.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent

import androidx.activity.result.ActivityResult

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.service.rules.RuleOpenWidgetActionService

import unnamed.ConfirmedFlag
import unnamed.Invokable1
import unnamed.LambdaBase
import unnamed.MutableBoolState
import unnamed.UnitValue
import unnamed.WidgetInfo

class ActivityResultHandler(
    val activity: RuleOpenWidgetActivity,
    val widgetInfo: WidgetInfo,
    val confirmed: ConfirmedFlag,
    val providerInfoState: MutableBoolState,
    val widgetTypeState: MutableBoolState,
    val locationState: MutableBoolState,
    val alphaState: MutableBoolState,
    val widthState: MutableBoolState,
    val heightState: MutableBoolState,
) : LambdaBase(1), Invokable1 {

    fun handleResult(it: ActivityResult) {
        val info = OpenWidgetScreen.providerInfo(providerInfoState)!!
        // Widgets that declare a configuration activity get configured first
        if (info.configure != null) {
            val appWidgetHost =
                RuleOpenWidgetActivity.getAppWidgetHost(activity)
            val application = activity.application as MyApplication
            // The configure activity is started from the application's current activity, not from
            // this activity, and the !! throws if there is none.
            val hostView = application.getCurrentActivity()!!
            appWidgetHost.startAppWidgetConfigureActivityForResult(
                hostView, widgetInfo.id, 0, 1204, null
            )
        }
        if (confirmed.value) {
            // A widget type of 1 starts RuleOpenWidgetActionService, and any other value, for
            // example 0 or 2, opens RuleOpenWidgetViewActivity. Both intents carry the same five
            // extras under the same keys.
            if (OpenWidgetScreen.widgetType(widgetTypeState) == 1) {
                activity.startService(
                    Intent(activity, RuleOpenWidgetActionService::class.java).apply {
                        putExtra("location", OpenWidgetScreen.location(locationState))
                        putExtra("alpha", OpenWidgetScreen.alpha(alphaState))
                        // Width and height are converted to Int before they are put, so receivers
                        // must read them as int extras; location and alpha keep whatever type
                        // their accessors return.
                        putExtra("width", OpenWidgetScreen.width(widthState).toInt())
                        putExtra("height", OpenWidgetScreen.height(heightState).toInt())
                        putExtra("id", widgetInfo.id)
                    })
            } else {
                activity.startActivity(
                    Intent(activity, RuleOpenWidgetViewActivity::class.java).also {
                        // Assigning flags replaces any flags the intent already had instead of
                        // adding to them.
                        it.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        it.putExtra("location", OpenWidgetScreen.location(locationState))
                        it.putExtra("alpha", OpenWidgetScreen.alpha(alphaState))
                        it.putExtra("width", OpenWidgetScreen.width(widthState).toInt())
                        it.putExtra("height", OpenWidgetScreen.height(heightState).toInt())
                        it.putExtra("id", widgetInfo.id)
                    })

            }
        }
    }

    /**
     * Any argument that is not an ActivityResult throws ClassCastException here; otherwise the
     * call always returns UnitValue.INSTANCE.
     */
    override fun invoke(o: Any?): Any? {
        handleResult(o as ActivityResult)
        return UnitValue.INSTANCE
    }

}
