/*
 * Empties the text of the shared test input when invoked, for use as a click handler.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.MutableBoolState
import unnamed.TestInput

class ClearTestTextAltLambda(val inputState: MutableBoolState<TestInput>) : () -> Unit {
    fun clearText() {
        inputState.value = inputState.value.copy(text = "")
    }
    override fun invoke() = clearText()
}
