/*
 * Draws the notification card for a package: a title, a pie chart built from the two counters, and
 * a row of two colour-keyed legends beneath it. Both counters are MutableState values read during
 * composition, so the chart and legend texts recompose with the new numbers whenever the owner
 * updates filteredCount or totalCount. Tapping the chart or either legend hands control to a
 * separate action object that receives the hosting PackageInfoActivity. The class is not itself a
 * composable: a caller inside a Column invokes the instance with its ColumnScope, and the instance
 * forwards to drawContent.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R
import unnamed.PieChart
import unnamed.PieChartStyle
import unnamed.PieData
import unnamed.appTypography as Typography

/**
 * Holds only references. The state objects are owned and written elsewhere, and this class only
 * reads their values.
 */
internal class FilterCardContent(
    private val filteredCount: MutableState<Int>,
    private val totalCount: MutableState<Int>,
    private val activity: PackageInfoActivity
) {
    @Composable
    private fun ColumnScope.drawContent() {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.title_notification),
                style = Typography.titleMedium
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Built anew on each composition with the current activity and the totalCount
                // state object, then captured by the chart's selection callback.
                val openNotifications = OpenNotificationsForFilter(activity, totalCount)
                // Slices are given in a fixed order: the filtered count first in primary, then the
                // total count in surfaceVariant. Both values are passed unchanged as floats, so
                // counts of 3 and 12 reach the chart as 3f and 12f. The selection callback ignores
                // both of its arguments, so selecting either slice runs the same action.
                PieChart(
                    pieData = listOf(
                        PieData(filteredCount.value.toFloat(), MaterialTheme.colorScheme.primary),
                        PieData(totalCount.value.toFloat(), MaterialTheme.colorScheme.surfaceVariant)
                    ),
                    modifier = Modifier
                        .padding(16.dp)
                        .size(200.dp),
                    style = PieChartStyle(
                        shadow = false,
                        expand = false,
                        textColor = MaterialTheme.colorScheme.outline
                    ),
                    onSliceSelected = { _, _ -> openNotifications() },
                )
            }

            Row {
                Row(
                    modifier = Modifier
                        .clickable(
                            onClick = OpenFilterNotifications(activity)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // colour key matching the second pie slice
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                    )

                    Spacer(modifier = Modifier.size(8.dp))

                    Text(
                        text = stringResource(
                            R.string.filter_text_template,
                            totalCount.value
                        )
                    )
                }

                // Inside the Row this weighted spacer takes all the leftover width, which pushes
                // the two legends to opposite edges.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .clickable(
                            onClick = OpenUnfilteredNotifications(activity)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // colour key matching the first pie slice
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(MaterialTheme.colorScheme.primary)
                    )

                    Spacer(modifier = Modifier.size(8.dp))

                    Text(
                        text = stringResource(
                            R.string.unfilter_text_template,
                            filteredCount.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Lets a caller write content(this) from a ColumnScope lambda, since drawContent is a private
     * extension on ColumnScope and cannot be called from outside.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        scope.drawContent()
    }
}
