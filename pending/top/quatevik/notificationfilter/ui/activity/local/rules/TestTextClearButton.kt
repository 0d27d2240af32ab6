/*
 * Draws the clear button for the rule test text; tapping it empties the text through
 * ClearTestTextLambda.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.IconButton
import unnamed.MutableBoolState
import unnamed.RuleTestComposableSingletons
import unnamed.TestInput

class TestTextClearButton(val inputState: MutableBoolState<TestInput>) {
    // Shows the clear button only while there is text to clear.
    @Composable
    fun composeClearButton() {
        if (inputState.value.text.isNotEmpty()) IconButton(
            onClick = remember(inputState) {
                ClearTestTextLambda(inputState)
            },
            icon = RuleTestComposableSingletons.clearIcon,
        )
    }
}
