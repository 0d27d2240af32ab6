/*
 * Click handler that clears the shared test input text when invoked.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.MutableBoolState
import unnamed.TestInput

class ClearTestTextLambda(val inputState: MutableBoolState<TestInput>) : () -> Unit {
    fun clearText() {
        // Replaces the whole value with a copy whose text is empty.
        inputState.value = inputState.value.copy(text = "")
    }

    override fun invoke() = clearText()
}
