/*
 * Builds the trailing clear control for the pattern field, wiring ClearTextAction to the icon from
 * RuleTestComposableSingletons.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.RuleTestComposableSingletons

/** Shows a clear button only while the pattern field has text. */
class ClearButtonContent(
    private val patternState: MutableState<TextFieldValue>
) : @Composable () -> Unit {

    /**
     * The action is remembered per state holder, so recompositions while typing reuse one
     * instance. Once the text is empty the button leaves composition.
     */
    @Composable
    override fun invoke() { if (patternState.value.text.isNotEmpty()) { val onClick = remember(patternState) { ClearTextAction(patternState) }; IconButton(onClick, content = RuleTestComposableSingletons.buttonIcon) } }
}
