/*
 * Shows the string currently held by the value state as plain Material text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ValueTextContent(
    private val valueState: TextValueState,
) {
    @Composable
    fun renderValueText() {
        Text(text = valueState.value)
    }
}
