/*
 * Renders a card button that unbinds the current widget. It clears the widget info in widgetState,
 * deletes the id in widgetIdHolder from the activity's host, and then stores a newly allocated id
 * in the same holder.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ActionButton
import unnamed.ColumnScope
import unnamed.MutableBoolState
import unnamed.RuleOpenWidgetComposables
import unnamed.WidgetIdHolder

class WidgetCardContent(
    private val activity: RuleOpenWidgetActivity,
    private val widgetIdHolder: WidgetIdHolder,
    private val widgetState: MutableBoolState
) {

    @Composable
    fun drawWidgetCard(scope: ColumnScope) {
        // The old id is read for deletion before the holder is overwritten. Swapping these steps
        // would delete the id that was just allocated.
        ActionButton(
            onClick = {
                // Drop the bound widget and reserve a fresh id for the next pick
                WidgetStateHelper.setWidgetInfo(widgetState, null)
                activity.hostOf().deleteAppWidgetId(widgetIdHolder.appWidgetId)
                widgetIdHolder.appWidgetId = activity.hostOf().allocateAppWidgetId()
            },
            modifier = g.r(Modifier, 24.dp),
            icon = RuleOpenWidgetComposables.getOpenWidgetIconThirdLambda()
        )
    }
}
