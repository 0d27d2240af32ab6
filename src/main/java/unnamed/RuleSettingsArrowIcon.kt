/*
 * Draws a down arrow tinted with onSurface that turns upward while state is true.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

class RuleSettingsArrowIcon(private val state: MutableState<Boolean>){
    @Composable
    public fun showSettingsArrow(){
        // Reading state.value during composition redraws the arrow when the value changes. True
        // rotates it 180 degrees to point up, and false leaves it pointing down.
        Icon(
            Icons.Default.KeyboardArrowDown, contentDescription = null,
            modifier = Modifier
                .rotate(if (state.value) 180f else 0f),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
