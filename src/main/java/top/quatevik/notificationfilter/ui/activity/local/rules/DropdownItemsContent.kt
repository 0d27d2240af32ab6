/*
 * Emits one menu item per suggestion. Each item is labelled by ChipTextContent and, when clicked,
 * writes that suggestion into the field and closes the menu.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue

class DropdownItemsContent(
    private val suggestions: SnapshotStateList<String>,
    private val valueState: MutableState<TextFieldValue>,
    private val expandedState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    /**
     * An empty suggestion list emits no items, so an open menu is blank.
     */
    @Composable
    override fun invoke(scope: ColumnScope) { suggestions.forEach { s ->
        val label = ChipTextContent(s)
        // The key includes the suggestion string, so a remembered action is rebuilt when the list
        // at that position changes and never writes a stale value.
        val onClick = remember(valueState, s, expandedState) { SelectSuggestion(valueState, s, expandedState) }
        DropdownMenuItem(text = { label() }, onClick = onClick)
    } }
}
