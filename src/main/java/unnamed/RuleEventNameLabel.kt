/*
 * Shows a one-based position followed by an event name. For example, index 0 with eventIndex 2
 * reads "1 - " plus the string for eventName[2].
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.data.RuleEventData

class RuleEventNameLabel (private var index: Int, private var eventIndex: Int) {
    @Composable
    public fun showEventNameLabel() {
        Text("${index + 1} - " + stringResource(RuleEventData.eventName[eventIndex]))
    }
}
