/*
 * Draws the rules card for a package as three layers stacked in one Box: a bottom-anchored bar
 * whose height reflects filteredCount against totalCount, a header with the title and two icon
 * buttons, and a bottom-aligned counter that reads filtered/total. Both counts are MutableState
 * values read during composition, so any change recomposes the bar and the counter together. The
 * list and add buttons open the sort and edit screens for packageId through action objects. As
 * with the filter card, callers invoke the instance with their ColumnScope.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R
import unnamed.appTypography as Typography

internal class RuleCardContent(
    private val filteredCount: MutableState<Int>,
    private val totalCount: MutableState<Int>,
    private val activity: PackageInfoActivity,
    private val packageId: Int
) {
    @Composable
    private fun ColumnScope.drawContent() {
        // Box draws its children in order, so the bar sits behind the header and the counter that
        // follow it.
        Box {
            // Bottom arrangement keeps the bar on the card's lower edge. Its height is filtered
            // divided by total, times 200 dp, so 3 of 12 gives 50 dp. Because of toFloat this is
            // float division, and a zero totalCount yields NaN or infinity instead of throwing an
            // exception.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // background bar whose height follows the ratio of the two counts
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((filteredCount.value.toFloat() / totalCount.value * 200).dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )
            }

            Row {
                Text(
                    text = stringResource(id = R.string.title_rules),
                    modifier = Modifier
                        .padding(16.dp)
                        .weight(1f),
                    style = Typography.titleMedium
                )

                Row {
                    IconButton(
                        onClick = OpenRuleSortAction(activity, packageId)
                    ) {
                        Icon(Icons.Default.List, contentDescription = null)
                    }

                    IconButton(
                        onClick = OpenRuleEditAction(activity, packageId)
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            }

            // The padding keeps the counter inside the card edges, while Bottom arrangement places
            // it at the lower left, drawn over the bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                Text(
                    text = activity.getString(R.string.already_have),
                    style = Typography.bodySmall
                )

                // Bottom alignment lines up the lower edges of the larger filtered count and the
                // smaller /total text, so 3 and /12 read as one figure.
                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = filteredCount.value.toString()
                    )

                    Text(
                        text = "/${totalCount.value}",
                        style = Typography.bodySmall
                    )
                }
            }
        }
    }

    /**
     * Forwards to the private ColumnScope extension, with Receiver being the caller's scope.
     */
    @Composable
    operator fun invoke(Receiver: ColumnScope) {
        Receiver.drawContent()
    }
}
