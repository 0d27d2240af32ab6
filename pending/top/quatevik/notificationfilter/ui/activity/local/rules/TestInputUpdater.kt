/*
 * Replaces the shared test input state with each value passed in, so it can serve as a change
 * callback.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.MutableBoolState
import unnamed.TestInput

class TestInputUpdater(val inputState: MutableBoolState<TestInput>) : (TestInput) -> Unit {
    fun setTestInput(it: TestInput) {
        inputState.value = it
    }

    override fun invoke(it: TestInput) = setTestInput(it)
}
