/*
 * Adapts the host card holder to a composable content slot: invoking it draws the holder's card
 * for the activity and current selection state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import unnamed.MutableBoolState
import unnamed.WidgetCardHolder

internal class WidgetHostCardContent(
    private val activity: RuleOpenWidgetActivity,
    private val widgetHost: WidgetCardHolder,
    private val selectedWidget: MutableBoolState,
) {
    @Composable
    fun drawWidgetCard(scope: Any) {
        widgetHost.drawWidgetCard(activity, selectedWidget)
    }

    @Composable
    operator fun invoke(scope: Any) {
        return drawWidgetCard(scope)
    }

}
