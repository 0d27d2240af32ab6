/*
 * Draws the expand arrow in the theme's primary color, turned 180 degrees while the flag is true.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

class RotatingArrowIcon(
    val flag: State<Boolean>,
) : @Composable () -> Unit {
    /**
     * Reading flag.value here makes recomposition follow the flag, so the rotation flips as it
     * changes.
     */
    @Composable
    override fun invoke() =
        Icon(
            imageVector = ExpandArrowIcon.get(IconScope.INSTANCE.defaultStyle()),
            contentDescription = null,
            modifier = Modifier.rotate(
                if (flag.value) 180f else 0f,
            ),
            tint = MaterialTheme.colorScheme.primary,
        )
}
