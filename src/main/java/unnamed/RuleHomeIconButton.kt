/*
 * Back button for the rule editor's top bar: a tap runs the supplied onBack callback, and the
 * button draws the shared back icon.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class RuleHomeIconButton(
    private val onBack: () -> Unit,
    val changed: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() =
        IconButton(
            onClick = onBack,
            content = RuleEditComposables.backIcon,
        )
}
