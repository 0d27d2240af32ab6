/*
 * Shows the localized name of the event at index in RuleEventData.eventName, so index must be
 * within that table.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.data.RuleEventData

class RuleActionEventName(private var index: Int) {
    @Composable
    public fun showEventName() {
        Text(stringResource(RuleEventData.eventName[index]))
    }
}
