/*
 * Draws a check icon when id is among selectedIds and nothing otherwise. Both values are captured
 * when the instance is built.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class CheckIconRow(private val selectedIds: List<Int>, private val id: Int) {
    @Composable
    fun drawCheckIcon(): Unit {
        if (selectedIds.contains(element = id)) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
}
