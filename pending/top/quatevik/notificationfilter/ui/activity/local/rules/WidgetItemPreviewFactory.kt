/*
 * Builds the live widget preview by creating RemoteViews from the selected provider's package and
 * initial layout, then applying them with a fresh FrameLayout as parent to get the inflated view.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import unnamed.MutableBoolState

internal class WidgetItemPreviewFactory(private val selectedWidget: MutableBoolState) : Function1<Context, View> {
    override fun invoke(ctx: Context): View {
        val info = OpenWidgetState.selectedWidget(selectedWidget)!!
        return RemoteViews(info.provider.packageName, info.initialLayout).apply(ctx, FrameLayout(ctx))
    }
}
