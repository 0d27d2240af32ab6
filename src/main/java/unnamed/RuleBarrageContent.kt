/*
 * Lays out the barrage style screen as a LazyColumn, padded by the given insets plus 16 dp
 * horizontally and filled by LazyColumnContent with the forwarded states and launcher. While
 * expandedState is true, it also shows ShowStatusDialog with a RuleToggleHandler. That handler
 * writes its chosen value into expandedState and, when given an event, previews the barrage
 * through the lazily created overlay manager.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class RuleBarrageContent(
    private val rule: BarrageSettings,
    private val summaryState: State<Int>,
    private val descriptionState: State<String>,
    private val showStatusState: MutableState<Boolean>,
    private val actionsMap: Map<*, *>,
    private val labelState: State<String>,
    private val titleState: State<String>,
    private val intState: State<String>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val expandedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val contextState: Lazy<BarrageOverlayManager>
) {
    @Composable
    operator fun invoke(it: PaddingValues) {

        // 弹幕样式_列表
        LazyColumn(
            modifier = Modifier.padding(it).padding(horizontal = 16.dp),
            content = LazyColumnContent(
                rule,
                summaryState,
                descriptionState,
                showStatusState,
                actionsMap,
                labelState,
                titleState,
                intState,
                launcher,
                context
            )
        )

        if (expandedState.value) {
            // A new handler is built on each recomposition while the dialog is open; it holds
            // nothing beyond the references passed in.
            ShowStatusDialog(RuleToggleHandler(scope, expandedState, rule, contextState))
        }
    }
}
