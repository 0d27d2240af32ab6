/*
 * Composable that shows one fixed string as a Material 3 Text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TextRow(private val text: String) {
    @Composable
    fun drawText(): Unit {
        Text(text = text)
    }
}
