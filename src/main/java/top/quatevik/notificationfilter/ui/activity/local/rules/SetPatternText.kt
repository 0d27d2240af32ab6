/*
 * Stores every edit of the pattern field, text and selection alike, into its state. Without this
 * the typed input would not stick.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SetPatternText(
    private val patternState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) { patternState.value = it }
}
