/*
 * Shows a check mark when the event type is selected and the event's own icon otherwise.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import top.quatevik.notificationfilter.data.RuleEventData

class RuleActionEventIcon(private var selectedTypes: MutableList<Short>, private var type: Short, private var index: Int) {
    @Composable
    public fun showEventIcon(){
        // Selection is checked by type, while the icon is looked up by index, so both must refer
        // to the same event and index must be within eventIcon.
        if (selectedTypes.contains(type)){
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }else {
            Icon(painter = painterResource(RuleEventData.eventIcon[index]), contentDescription = null)
        }
    }
}
