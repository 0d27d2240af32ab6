/*
 * Closes the dropdown by setting the shared expanded flag to false, and serves as the menu's
 * dismiss callback.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.MutableState

class ResetExpanded(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() { setExpanded(expandedState, false) }
}
