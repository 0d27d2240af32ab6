/*
 * Wraps a Boolean state as a no-argument callback; each invocation sets that state to true.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

class SetTrueAction(private val state: MutableState<Boolean>): ()->Unit {

     fun setStateTrue() {
        state.value = true
    }

    override fun invoke() {
        setStateTrue()
    }
}
