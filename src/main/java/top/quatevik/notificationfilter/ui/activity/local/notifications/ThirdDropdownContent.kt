package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

/**
 * Third dropdown: a read-only field that shows the selected rule, plus its menu (source form of
 * the compiled ThirdDropdownContent, which waits in pending/; the compiled one reads the rules as
 * option pairs).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ThirdDropdownContent(
    val activity: ImportNotificationActivity,
    val columnScope: ColumnScope,
    val expanded: MutableState<Boolean>,
    val selectedIndex: MutableState<Int>,
) {
    @Composable
    fun content(menuBoxScope: ExposedDropdownMenuBoxScope) {
        // The selected index must lie within the rules, or the lookup throws.
        val selectedText = activity.rules[selectedIndex.value].name
        ReadOnlyDropdown(columnScope, menuBoxScope, expanded, selectedIndex, R.string.title_rules, selectedText, activity.rules.map { it.name })
    }
}

/**
 * A read-only field that shows [selectedText] under the label [label], and its menu of [names];
 * picking one sets [selectedIndex] and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReadOnlyDropdown(
    columnScope: ColumnScope,
    menuBoxScope: ExposedDropdownMenuBoxScope,
    expanded: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    label: Int,
    selectedText: String,
    names: List<String>,
) {
    // The field is anchored to the menu box so the menu opens beneath it, and it fills the
    // width; typing never changes it.
    OutlinedTextField(
        value = selectedText,
        onValueChange = ImportListItemIgnoreAction,
        modifier = with(columnScope) { with(menuBoxScope) { Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth().weight(1f, false) } },
        enabled = false,
        readOnly = true,
        label = { Text(stringResource(label)) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        shape = RoundedCornerShape(25.dp),
    )
    menuBoxScope.ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = ResetFlagAction(expanded),
        modifier = Modifier.clip(RoundedCornerShape(25.dp)).fillMaxWidth(),
    ) {
        names.forEachIndexed { index, name ->
            DropdownMenuItem(text = { Text(name) }, onClick = {
                selectedIndex.value = index
                expanded.value = false
            })
        }
    }
}
