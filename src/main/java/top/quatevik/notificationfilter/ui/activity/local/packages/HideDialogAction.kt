/*
 * Callable onClick handler that hides a dialog by setting its shared visibility state to false.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
