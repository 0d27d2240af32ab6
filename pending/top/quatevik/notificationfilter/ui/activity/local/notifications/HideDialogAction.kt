package top.quatevik.notificationfilter.ui.activity.local.notifications

import unnamed.rpe

class HideDialogAction(private val visible: rpe<Boolean>) {
    /**
     * This only ever hides the dialog. Showing it again is done elsewhere.
     */
    fun hide() {
        visible.value = false
    }
}
