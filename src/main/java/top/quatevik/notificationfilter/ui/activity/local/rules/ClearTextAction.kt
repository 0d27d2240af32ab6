/*
 * Empties the pattern field through copy, so only the text of its TextFieldValue is replaced.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearTextAction(
    private val patternState: MutableState<TextFieldValue>
) : () -> Unit {

    override fun invoke() { patternState.value = patternState.value.copy(text = "") }
}
