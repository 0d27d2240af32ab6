/*
 * Fills the field with the chosen suggestion and then closes the menu.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SelectSuggestion(
    private val valueState: MutableState<TextFieldValue>,
    private val suggestion: String,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    /**
     * copy replaces only the text. The menu closes whatever text the field held before.
     */
    override fun invoke() { valueState.value = valueState.value.copy(text = suggestion); setExpanded(expandedState, false) }
}
