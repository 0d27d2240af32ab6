/*
 * Draws the import-type picker: a read-only text field anchored to an exposed dropdown that lists
 * the given option strings. The field and the menu share one expanded state, and ImportContent
 * helpers open and close the menu through that state. Picking an item stores its text and closes
 * the menu. It then resets progress in the given coroutine scope and reloads the activity's
 * notification list for the chosen package.
 */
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

@OptIn(ExperimentalMaterial3Api::class)
class ExposedDropdownBoxContent(
    private val columnScope: ColumnScope,
    private val expanded: MutableState<Boolean>,
    private val selectedOption: MutableState<String>,
    private val activity: ImportNotificationActivity,
    private val options: List<String>,
    private val scope: CoroutineScope,
    private val progressState: MutableState<Int>,
) {

    @Composable
    fun renderDropdownBox(menuBoxScope: ExposedDropdownMenuBoxScope) {
        val selectedOptionText = ImportContent.selectedOptionText(selectedOption)
        // menuAnchor can only be reached inside the menu box scope, so the anchor modifier is
        // built there. PrimaryNotEditable marks the field as an anchor that takes no typing.
        val anchorModifier = menuBoxScope.run {
            Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
        }
        // weight(1f) comes from the passed ColumnScope, so this must be called inside a Column.
        // The field is disabled and read-only, and its change callback throws input away, so the
        // text changes only when an item is picked.
        OutlinedTextField(
            value = selectedOptionText,
            onValueChange = ImportListItemIgnoreAction,
            modifier = columnScope.run { anchorModifier.fillMaxWidth().weight(1f) },
            enabled = false,
            readOnly = true,
            label = {
                Text(text = activity.getString(R.string.import_type))
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = ImportContent.isExpandedState(expanded))
            },
            shape = RoundedCornerShape(25.dp),
        )

        menuBoxScope.ExposedDropdownMenu(
            expanded = ImportContent.isExpandedState(expanded),
            onDismissRequest = { ImportContent.setExpandedState(expanded, false) },
            modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .fillMaxWidth(),
        ) {
            // index is the option's position in options and picks the package name below. The
            // option's text is what gets stored as the selection.
            options.forEachIndexed { index, text ->
                DropdownMenuItem(
                    text = { Text(text = text) },
                    onClick = {
                        ImportContent.setSelectedOption(selectedOption, text)
                        ImportContent.setExpandedState(expanded, false)
                        scope.launch {
                            // Progress goes back to 0 and the list is cleared before anything is
                            // added. As a result, the activity's list holds only the summaries of
                            // the newly chosen package and never mixes them with the previous
                            // choice.
                            ImportContent.setProgress(progressState, 0)
                            activity.notifications.clear()
                            // The first option loads WeChat notifications, any other QQ
                            activity.notifications.addAll(
                                MyApplication.packageDatabase().packageDao
                                    .getPackageSummariesByPackageName(
                                        if (index == 0) "com.tencent.mm" else "com.tencent.mobileqq"
                                    )
                            )
                        }
                    },
                )
            }
        }
    }
}
