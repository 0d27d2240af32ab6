/*
 * Draws a clear button for the rule test text; tapping it empties the text through
 * ClearTestTextAltLambda.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.IconButton
import unnamed.MutableBoolState
import unnamed.RuleTestComposableSingletons
import unnamed.TestInput

class AltTestTextClearButton(val inputState: MutableBoolState<TestInput>) {
    // Shows the clear button only while there is text to clear.
    @Composable
    fun composeAltClearButton() {
        if (inputState.value.text.isNotEmpty()) IconButton(
            onClick = remember(inputState) { ClearTestTextAltLambda(inputState) },
            icon = RuleTestComposableSingletons.Icon
        )
    }
}
