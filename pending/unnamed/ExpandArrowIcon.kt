/*
 * Draws a down-arrow icon in the theme's primary color, turned upside down when readBooleanWrapper
 * reads the expanded state as true.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

class ExpandArrowIcon(
    private val state: ExpandedState,
) {
    @Composable
    fun renderExpandArrow() {
        val icon = Icons.Default.KeyboardArrowDown
        val tint = MaterialTheme.colorScheme.primary
        // The null content description marks the icon as decorative, so screen readers skip it.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.rotate(if (readBooleanWrapper(state)) 180f else 0f),
            tint = tint
        )
    }
}
