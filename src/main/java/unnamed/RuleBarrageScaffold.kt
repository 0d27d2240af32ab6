package unnamed

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * TopAppBar and scroll behavior are experimental Material3 APIs, so the opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RuleBarrageScaffold(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onAction: Function1<Any?, Unit>,
    private val state: RuleBarrageActionState,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = RuleBarrageActionPageLambdas.title,
            navigationIcon = {
                IconButton(
                    onClick = { onAction(state.currentAction()) },
                    content = RuleBarrageActionPageLambdas.navigationIcon
                )
            },
            actions = {
                IconButton(
                    onClick = {
                        openUrl(context, "https://docs.app.example/docs/tutorial-extras/rule-action/barrage-notification/")
                    },
                    content = RuleBarrageActionPageLambdas.helpIcon
                )
            },
            scrollBehavior = scrollBehavior
        )
    }
}
