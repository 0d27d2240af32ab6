/*
 * A no-argument action that sets the given Boolean state to false each time it is invoked.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

class ResetFlagAction(
    private val flag: MutableState<Boolean>
) : Function0<Unit> {
    fun resetFlag() {
        flag.value = false
    }

    override fun invoke() {
        resetFlag()
    }
}
