/*
 * Inverts the expanded flag on each call. The Boolean argument is not read, so the result depends
 * only on the current state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.MutableState

class ToggleFlag(
    private val expandedState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) { setExpanded(expandedState, !isExpanded(expandedState)) }
}
