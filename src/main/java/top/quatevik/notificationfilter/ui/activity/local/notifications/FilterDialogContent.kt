/*
 * Builds the scrollable body of a filter dialog: a search field with a submit button, then chip
 * rows for apps, notification type, group, sort column and sort order. Each section gets one of
 * the state holders given to the class and writes its choice there. The search text is the
 * exception: the field only shows the text it was given, and edits go out through onValueChange.
 * The sort column choice is stored as a position in a list derived from groups, not as a position
 * in groups itself.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.R

/**
 * Every selection is written back through the state holders passed in here, so the caller sees
 * changes without callbacks.
 */
class FilterDialogContent(
    private val text: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val apps: SnapshotStateList<Int>,
    private val scope: CoroutineScope,
    private val typeState: MutableState<Int>,
    private val groups: List<Int>,
    private val groupState: MutableState<Int>,
    private val sortTypeState: MutableState<Int>,
    private val sortOrderState: MutableState<Int>
) {
    @Composable
    fun renderContent() {
        // The column scrolls as a whole, so tall wrapped chip rows stay reachable inside the
        // dialog.
        val modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
        Column(
            modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            // The field shows only the text passed to this class. New input reaches the screen
            // only after the caller stores it and composes this again with the new value. The
            // search icon's click does nothing.
            OutlinedTextField(
                value = text,
                onValueChange = onValueChange,
                placeholder = { Text("支持标题、副标题、内容、按钮、通知渠道。") },
                leadingIcon = { IconButton(onClick = {}) { Icon(Icons.Default.Search, null) } },
                trailingIcon = { SubmitButtonContent(text, onValueChange).renderSubmitButton() },
                shape = RoundedCornerShape(25.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text("过滤应用：")
            FlowRow {
                // The app chips get a state of their own, so tapping one leaves the type options
                // below as they are.
                FilterItemsContent(apps, scope, remember { mutableStateOf(0) }, 0).renderItems()
            }
            Spacer(Modifier.height(8.dp))
            Text("通知类型：")
            // The selected type goes into typeState, which the caller owns.
            FlowRow { FilterOptionsContent(typeState, 0).renderOptions() }
            Spacer(Modifier.height(8.dp))
            Text("通知分组：")
            // The selected group goes into groupState.
            FlowRow { FilterRowsContent(groups, groupState, 0).renderRows() }
            Spacer(Modifier.height(8.dp))
            Text("排序类型：")
            FlowRow {
                    // Sort columns are the groups without the first and last entry, plus the date
                    groups.subList(1, groups.size - 1).also {
                        // A new list is needed here because groups is read-only and the sub list
                        // is only a view of it.
                        val list = ArrayList<Int>()
                        list.addAll(it)
                        list.add(R.string.date)

                        // The index stored in sortTypeState is the chip's position in this derived
                        // list.
                        list.forEachIndexed { index, res ->
                            AssistChip(
                                onClick = FilterSelectAction(sortTypeState, index),
                                label = { FilterLabelContent(res).renderLabel() },
                                modifier = Modifier.padding(horizontal = 4.dp),
                                leadingIcon = {
                                    sortTypeState.value.takeIf { it == index } ?.also {
                                        Icon(Icons.Default.Check, null)
                                    }
                                },
                                shape = RoundedCornerShape(25.dp)
                            )
                        }
                    }
            }
            Spacer(Modifier.height(8.dp))
            Text("排序方式：")
            FlowRow {
                    // The stored order is 0 for ascending and 1 for descending, following this
                    // list's order.
                    listOf(R.string.asc, R.string.desc).forEachIndexed { index, res ->
                        AssistChip(
                            onClick = { sortOrderState.value = index },
                            label = { Text(stringResource(res)) },
                            modifier = Modifier.padding(horizontal = 4.dp),
                            leadingIcon = {
                                sortOrderState.value.takeIf { it == index } ?.also {
                                    Icon(Icons.Default.Check, null)
                                }
                            },
                            shape = RoundedCornerShape(25.dp)
                        )
                    }
            }
        }
    }
}
