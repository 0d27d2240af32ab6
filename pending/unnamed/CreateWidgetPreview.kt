/*
 * Inflates the selected provider's initial layout into a View, using RemoteViews with that
 * provider's package name. It throws if no provider is selected.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.RemoteViews

class CreateWidgetPreview(
    private val flagState: MutableBoolState,
) {
    fun createPreview(context: Context): View {
        return RemoteViews(
            getWidgetInfo(flagState)!!.provider.packageName,
            getWidgetInfo(flagState)!!.initialLayout
        ).apply(context, null)
    }
}
