/*
 * A no-argument action that writes the fixed newValue into the given Int state whenever it is
 * invoked.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

class SetIntValueAction(
    private val state: MutableState<Int>,
    private val newValue: Int
) : Function0<Unit> {
    fun applyValue() {
        state.value = newValue
    }

    override fun invoke() {
        applyValue()
    }
}
