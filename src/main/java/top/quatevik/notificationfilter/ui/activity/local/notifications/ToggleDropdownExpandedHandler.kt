/*
 * Builds an expanded-change callback that flips the shared dropdown state from its current value;
 * the Boolean passed in is not read.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

class ToggleDropdownExpandedHandler(
    private val expanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        toggleExpanded(value)
    }

    fun toggleExpanded(value: Boolean) {
        ImportContent.setExpandedState(expanded, !ImportContent.isExpandedState(expanded))
    }
}
