/*
 * A value-change callback that stores each edited TextFieldValue, selection included, back into
 * the field's state so the field stays controlled.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SetFieldValue(
    private val valueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) { valueState.value = it }
}
