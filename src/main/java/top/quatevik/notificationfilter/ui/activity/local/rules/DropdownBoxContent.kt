/*
 * Fills an exposed dropdown box with an editable outlined text field bound to a TextFieldValue
 * state, plus a menu of suggestions. Typing writes through SetFieldValue. Dismissing the menu goes
 * through ResetExpanded. Picking an item goes through DropdownItemsContent, which writes the
 * suggestion and closes the menu. All three share valueState and expandedState.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.RuleTestComposableSingletons

/** Text field with a dropdown of suggestions that fill it in when picked. */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownBoxContent(
    private val valueState: MutableState<TextFieldValue>,
    private val scope: ColumnScope,
    private val expandedState: MutableState<Boolean>,
    private val suggestions: SnapshotStateList<String>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    /**
     * menuAnchor needs the menu-box scope and weight(1f) needs the outer ColumnScope, hence the
     * nested with blocks. The change and dismiss callbacks are remembered per state holder. The
     * trailing icon and menu content objects are rebuilt on each composition.
     */
    @Composable
    override fun invoke(menuScope: ExposedDropdownMenuBoxScope) { OutlinedTextField(valueState.value, remember(valueState) { SetFieldValue(valueState) }, with(menuScope) { with(scope) { Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryEditable).fillMaxWidth().weight(1f) } }, label = RuleTestComposableSingletons.contentLabel, trailingIcon = { ExposedLabelContent(expandedState)() }); menuScope.ExposedDropdownMenu(isExpanded(expandedState), remember(expandedState) { ResetExpanded(expandedState) }, Modifier.fillMaxWidth(), content = { DropdownItemsContent(suggestions, valueState, expandedState)(this) }) }
}
