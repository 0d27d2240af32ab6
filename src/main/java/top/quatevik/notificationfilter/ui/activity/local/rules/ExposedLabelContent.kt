/*
 * Draws the standard dropdown trailing icon for the suggestion field, passing the current expanded
 * flag so the icon follows the menu's open state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class ExposedLabelContent(
    private val expandedState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded(expandedState)) }
}
