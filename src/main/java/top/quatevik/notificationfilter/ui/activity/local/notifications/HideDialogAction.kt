/*
 * Hides a dialog by setting its shared visibility state to false.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

class HideDialogAction(private val visible: MutableState<Boolean>) {
    fun hide() {
        visible.value = false
    }
}
