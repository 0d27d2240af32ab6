/*
 * Shows the view model's current status message as the top-bar title text.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class RuleHomeTitleText(
    val viewModel: RuleEditViewModel,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() =
        Text(
            text = viewModel.statusMessage.value,
        )
}
