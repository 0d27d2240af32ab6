package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.R
import unnamed.AppType
import unnamed.jda
import unnamed.ysh

/**
 * Lists the channel names in text as chips in a padded column under a heading; the list is read as
 * snapshot state, so adding or removing a name recomposes the chips.
 */
@Composable
fun ColumnScope.PackageCardContent(
    text: SnapshotStateList<String>,
    ac: PackageInfoActivity,
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        ysh.b(
            text = stringResource(R.string.notification_channel),
            style = AppType.typography().n()
        )
        // FlowRow wraps chips onto new lines instead of overflowing; an empty list leaves only the
        // heading.
        FlowRow {
            // One chip per channel name
            for (keyword in text) {
                // Each chip gets its own click action bound to its keyword, and its trailing icon
                // receives the same list, scope and keyword.
                jda.a(
                    onClick = OpenNotificationsAction(ac, keyword),
                    label = {
                        ysh.b(text = keyword)
                    },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    trailingIcon = {
                        KeywordChipTrailingIcon(scope, text, keyword, ac)
                    },
                    shape = RoundedCornerShape(25.dp)
                )
            }
        }
    }
}
