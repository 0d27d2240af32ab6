/*
 * Shows a clickable icon that navigates for one action type, drawn only when that type is selected
 * and is not 3.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class RuleActionIconContent(
    val selectedTypes: SelectedIndices,
    val actionType: Short,
    val actionConfig: ActionConfig
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Type 3 gets no icon even when it is selected.
        if (selectedTypes.contains(actionType) && (actionType != 3.toShort())) {
            // Clipping before clickable keeps the click ripple inside the rounded bounds.
            Icon(
                imageVector = RuleActionIcon.get(IconScope.INSTANCE.defaultStyle()),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(25.dp))
                    .clickable(onClick = NavigateByActionTypeAction(actionType, actionConfig)),
            )
        }
    }
}
