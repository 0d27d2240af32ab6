/*
 * Builds a switch-change callback that flips the shared switch state from its current value,
 * without reading the Boolean it receives.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

class ToggleSwitchHandler(
    private val switchState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        toggleSwitch(value)
    }

    fun toggleSwitch(value: Boolean) {
        ImportContent.setSwitchState(switchState, !ImportContent.switchState(switchState))
    }
}
