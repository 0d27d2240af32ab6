/*
 * A composable that shows a fixed string as Text, used as a dropdown item label.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ChipTextContent(
    private val text: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() { Text(text) }
}
