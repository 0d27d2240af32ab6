/*
 * Composable callback that shows the given rule setting string as plain text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class RuleSettingText(
    val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Text(
            text = text,
        )
}
