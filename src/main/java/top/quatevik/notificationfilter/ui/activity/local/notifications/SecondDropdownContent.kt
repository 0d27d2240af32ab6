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

/** Second dropdown: which installed copy of the chosen messenger (app and user) the notifications belong to. */
@OptIn(ExperimentalMaterial3Api::class)
class SecondDropdownContent(
    val activity: ImportNotificationActivity,
    val columnScope: ColumnScope,
    val expanded: MutableState<Boolean>,
    val selectedIndex: MutableState<Int>,
) {
    @Composable
    fun content(menuBoxScope: ExposedDropdownMenuBoxScope) {
        OutlinedTextField(
            value = activity.notifications.getOrNull(selectedIndex.value)?.displayName.orEmpty(),
            onValueChange = ImportListItemIgnoreAction,
            modifier = with(columnScope) { with(menuBoxScope) { Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth().weight(1f, false) } },
            enabled = false,
            readOnly = true,
            label = { Text(stringResource(R.string.select_apps)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            shape = RoundedCornerShape(25.dp),
        )
        menuBoxScope.ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = ResetFlagAction(expanded),
            modifier = Modifier.clip(RoundedCornerShape(25.dp)).fillMaxWidth(),
        ) {
            activity.notifications.forEachIndexed { index, app ->
                DropdownMenuItem(text = { Text(app.displayName) }, onClick = {
                    selectedIndex.value = index
                    expanded.value = false
                })
            }
        }
    }
}
