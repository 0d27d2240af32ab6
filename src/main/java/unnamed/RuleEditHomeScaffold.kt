/*
 * Builds the rule editor's top app bar. It uses the view model's status message as the title, a
 * back button that calls onBack, the shared top-bar actions and the given scroll behavior.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

class RuleEditHomeScaffold(
    val scrollBehavior: TopAppBarScrollBehavior,
    val viewModel: RuleEditViewModel,
    val onBack: () -> Unit,
    val changed: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() =
        TopAppBar(
            title = { RuleHomeTitleText(viewModel = viewModel)() },
            navigationIcon = { RuleHomeIconButton(onBack, changed)() },
            actions = RuleEditComposables.topBarActions,
            scrollBehavior = scrollBehavior,
        )
}
