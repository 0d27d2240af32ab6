/*
 * Draws a clickable left chevron that swaps an action with its left neighbour. It is shown only
 * while state is true and such a neighbour exists.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class MoveLeftButtonContent(private var index: Int, private var actions: MutableList<ActionSettingsViewModel>, private var position: Int, private var state: MutableState<Boolean>) {
    @Composable
    public fun showMoveLeftButton(){
        // Reading state.value here makes the button appear or vanish when that state changes.
        if (state.value) {
            // The index > 0 check keeps MoveActionLeftAction from reading index -1, so nothing is
            // drawn for the first action.
            if (index > 0) {
                Icon(
                    Icons.Default.ChevronLeft,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(25.dp))
                        .clickable(
                            onClick = MoveActionLeftAction(
                                actions,
                                index
                            )
                        ),
                )
            }
        }
    }
}
