/*
 * Turns the widget info in widgetState into a view by building RemoteViews from the provider's
 * package and initial layout, then applying them to the context.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import unnamed.MutableBoolState

class WidgetPreviewFactory(private val widgetState: MutableBoolState) {

    fun createPreview(context: Context): View {
        // Both reads use !!, so this throws if no widget info is set yet.
        return RemoteViews(
            WidgetStateHelper.widgetInfo(widgetState)!!.provider.packageName,
            WidgetStateHelper.widgetInfo(widgetState)!!.initialLayout
        ).apply(context, null)
    }
}
