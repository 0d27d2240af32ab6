/*
 * Composable callback that shows a fixed label string for a rule setting.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class RuleSettingLabelText(
    val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Text(
            text = text,
        )
}
