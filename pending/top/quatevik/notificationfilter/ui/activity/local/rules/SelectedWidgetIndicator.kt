/*
 * Marks one list entry as selected by drawing the selection icon only while the shared selected
 * index equals this entry's index.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import unnamed.IconScope
import unnamed.MutableBoolState
import unnamed.SelectionIcon

internal class SelectedWidgetIndicator(
    private val index: Int,
    private val selectedWidget: MutableBoolState,
) {
    @Composable
    fun renderSelectedIndicator() {
        if (OpenWidgetState.selectedIndex(selectedWidget) == index) {
            // A null content description leaves the icon without a spoken label.
            Icon(imageVector = SelectionIcon.get(IconScope.defaultIcon()), contentDescription = null)
        }
    }

    @Composable
    operator fun invoke() {
        return renderSelectedIndicator()
    }

}
