/*
 * Renders the sheet title by passing the stored view model to RuleTitle.
 */
package unnamed

import androidx.compose.runtime.Composable

class SheetTitleContent(
    private val viewModel: RuleActionViewModel,
) {
    @Composable
    fun renderTitle(stateHolder: StateHolder) {
        RuleTitle(
            viewModel = viewModel,
        )
    }
}
