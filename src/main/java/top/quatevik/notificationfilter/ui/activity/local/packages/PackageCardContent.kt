/*
 * Lays out a padded column with a notification-channel heading and a wrapping row of chips, one
 * per string in the observed list. Each chip's click handler is an OpenNotificationsAction built
 * from the activity and that string. Its trailing icon is a SearchKeywordChip that also gets the
 * scope and the whole list.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.R

@Composable
fun ColumnScope.PackageCardContent(
    text: SnapshotStateList<String>,
    ac: PackageInfoActivity,
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.notification_channel),
            style = MaterialTheme.typography.titleMedium
        )
        // FlowRow moves chips onto a new line when the row width runs out, so long channel lists
        // don't overflow horizontally.
        FlowRow {
            // One chip per channel name
            for (keyword in text) {
                // Because text is a SnapshotStateList read during composition, adding or removing
                // entries recomposes this row.
                AssistChip(
                    onClick = OpenNotificationsAction(ac, keyword),
                    label = {
                        Text(text = keyword)
                    },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    trailingIcon = {
                        SearchKeywordChip(scope, text, keyword, ac)
                    },
                    shape = RoundedCornerShape(25.dp)
                )
            }
        }
    }
}
