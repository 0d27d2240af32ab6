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
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.R
import unnamed.bhd
import unnamed.d8g
import unnamed.dsh
import unnamed.ica
import unnamed.jda
import unnamed.jhd
import unnamed.n3f
import unnamed.NotificationComposables2
import unnamed.rpe
import unnamed.t9h
import unnamed.tkc

/**
 * Every selection is written back through the rpe holders passed in here, so the caller sees
 * changes without callbacks.
 */
class FilterDialogContent2(
    private val text: dsh,
    private val onValueChange: (dsh) -> Unit,
    private val apps: t9h<String>,
    private val scope: CoroutineScope,
    private val typeState: rpe<Int>,
    private val groups: List<Int>,
    private val groupState: rpe<Int>,
    private val sortTypeState: rpe<Int>,
    private val sortOrderState: rpe<Int>
) {
    @Composable
    fun renderContent() {
        // The column scrolls so that all the stacked option rows stay reachable when they are
        // taller than the dialog.
        val modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
        Column(
            modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            n3f.a(
                text,
                onValueChange,
                null,
                false,
                false,
                null,
                null,
                NotificationComposables2.instance.descriptionText,
                NotificationComposables2.instance.toggleContent,
                { SubmitButtonContent(text, onValueChange) },
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                0,
                0,
                null,
                d8g.d(25.dp),
                null
            )
            Spacer(Modifier.height(16.dp))
            Text("过滤应用：")
            tkc.b(
                null,
                null,
                null,
                0.0f,
                null,
                0.0f,
                null,
                {
                    // The app filter gets the same typeState as the type options below, so both
                    // work from one selection.
                    FilterAppContent(apps, scope, typeState)
                }
            )
            Spacer(Modifier.height(8.dp))
            Text("通知类型：")
            tkc.b(
                null, null, null, 0.0f, null, 0.0f, null,
                { TypeOptionsContent(typeState) }
            )
            Spacer(Modifier.height(8.dp))
            Text("通知分组：")
            tkc.b(null, null, null, 0.0f, null, 0.0f, null,
                { GroupOptionsContent(groups, groupState) }
            )
            Spacer(Modifier.height(8.dp))
            Text("排序类型：")
            tkc.b(null, null, null, 0.0f, null, 0.0f, null,
                {
                    // Sort columns are the groups without the first and last entry, plus the date
                    groups.subList(1, groups.size - 1).also {
                        // subList(1, size - 1) needs at least two groups, or it throws. With five
                        // groups this gives three columns plus the date, so the date is always the
                        // last index, here 3.
                        val list = ArrayList<Int>()
                        list.addAll(it)
                        list.add(R.string.date)

                        list.forEachIndexed { index, res ->
                            jda.a(
                                {
                                    // This stores the option's position in the list, not its
                                    // string resource, so sortTypeState stays an index into this
                                    // list.
                                    SortTypeSelectAction(sortTypeState, index)
                                },
                                { SortTypeLabelContent(res) },
                                Modifier.padding(horizontal = 4.dp),
                                false,
                                {
                                    // Only the option whose index equals the stored value draws
                                    // the marker. Every other option leaves this slot empty.
                                    sortTypeState.value.takeIf { it == index } ?.also {
                                        bhd.a(ica.a(jhd.a_4.a()), null)
                                    }
                                },
                                null,
                                d8g.d(25.dp),
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
            )
            Spacer(Modifier.height(8.dp))
            Text("排序方式：")
            tkc.b(
                null, null, null, 0.0f, null, 0.0f, null,
                {
                    // Position 0 is ascending and 1 is descending. sortOrderState keeps that
                    // position, not the resource id.
                    listOf(R.string.asc, R.string.desc).forEachIndexed { index, res ->
                        jda.a(
                            { sortOrderState.value = index },
                            { Text(stringResource(res)) },
                            Modifier.padding(horizontal = 4.dp),
                            false,
                            {
                                sortOrderState.value.takeIf { it == index } ?.also {
                                    bhd.a(ica.a(jhd.a_4.a()), null)
                                }
                            },
                            null,
                            d8g.d(25.dp),
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
            )
        }
    }
}
