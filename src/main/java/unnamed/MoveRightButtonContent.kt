/*
 * Draws a clickable right chevron that swaps an action with its right neighbour. It is shown only
 * while state is true and such a neighbour exists.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class MoveRightButtonContent(private var index: Int, private var actions: MutableList<ActionSettingsViewModel>, private var position: Int, private var state: MutableState<Boolean>) {
    @Composable
    public fun showMoveRightButton(){
        // Reading state.value here makes the button appear or vanish when that state changes.
        if (state.value) {
            // For a list of 4, only indexes 0 to 2 get the button, so index + 1 in
            // MoveActionRightAction stays in bounds.
            if (index < actions.size - 1) {
                Icon(
                    Icons.Default.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(25.dp))
                        .clickable(
                            onClick = MoveActionRightAction(
                                actions,
                                index
                            )
                        ),
                )
            }
        }
    }
}
