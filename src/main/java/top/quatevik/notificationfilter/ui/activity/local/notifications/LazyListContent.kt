/*
 * Builds a lazy list with a pie chart of chartData at the top and one clickable card for each
 * filter entry. The caller owns selectedIds and isChanged. Clicking a card whose notification id
 * is not yet selected adds the id, sets isChanged to 1 and calls onAdded. The class implements a
 * function taking a LazyListScope, so an instance can act as the list's content builder.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.PieChart
import unnamed.PieChartStyle
import unnamed.PieData

class LazyListContent(
    private val entries: List<FilterEntry>,
    private val chartData: List<PieData>,
    private val selectedIds: MutableList<Int>,
    private val isChanged: MutableState<Int>,
    private val onAdded: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {

        // The chart is a single item, and its click handler ignores both arguments.
        scope.item {
            PieChart(
                chartData,
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(),
                style = PieChartStyle(
                    expand = false,
                    shadow = true,
                    textColor = MaterialTheme.colorScheme.surface,
                ),
            ) { _, _ -> }
        }
        // There is one item for each entry, looked up by position, and every row reports a null
        // content type.
        scope.items(entries.size, contentType = { entries[it].let { null } }) { index ->
            val item = entries[index]
            Box(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                contentAlignment = Alignment.Center
            ) {
                Card(
                    onClick = {
                        if (item.notification.id !in selectedIds) {
                            // Only the first click on an id has an effect, so clicking a card that
                            // is already selected changes nothing.
                            selectedIds.add(item.notification.id)
                            isChanged.value = 1

                            onAdded()
                        }
                    }, shape = RoundedCornerShape(25.dp)
                ) {
                    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
                        NotificationItem(item)
                    }
                }
            }
        }
    }
}
