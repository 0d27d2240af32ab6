package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import unnamed.IconLoader

/**
 * One card of the history list. A tap selects the notification and opens the bottom sheet; the app
 * name narrows the list to that app (grouped by title, as when the history is opened from an app);
 * the channel chip searches for that channel.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NotificationItemCard(
    item: Notification.NotificationItem,
    refreshState: RefreshState,
    snackbarState: BottomSheetScaffoldState,
    sortState: FilterOptions,
    queryState: MutableState<Int>,
    sheetState: MutableState<Notification.NotificationItem?>,
    onQuery: (String) -> Unit,
) {
    // expand() suspends, so it runs in this card's scope, which is cancelled if the card leaves
    // composition.
    val scope = rememberCoroutineScope()
    // The selection is set before the sheet expands, so the sheet opens on this item.
    Card(
        onClick = {
            sheetState.value = item
            scope.launch { snackbarState.bottomSheetState.expand() }
        },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(25.dp)
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(model = item.app.icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
                Text(item.app.name, Modifier.weight(1f).clickable {
                    // An app already in the filter is skipped, so a repeat tap neither duplicates
                    // its id nor reloads. refresh() discards the loaded pages so the new filter
                    // and grouping apply.
                    if (item.app.id !in sortState) {
                        sortState.add(item.app.id)
                        queryState.value = 1
                        refreshState.refresh()
                    }
                }, style = MaterialTheme.typography.titleSmall)
                Text(item.notification.time, style = MaterialTheme.typography.bodySmall)
            }
            Text(item.notification.title, style = MaterialTheme.typography.titleMedium)
            if (item.notification.content.isNotEmpty()) {
                Text(item.notification.content, maxLines = 3, style = MaterialTheme.typography.bodyMedium)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shown only when the notification has a channel. onQuery runs before refresh, so
                // the reload uses the channel as its query.
                if (item.notification.channelId.isNotEmpty()) {
                    AssistChip(onClick = {
                        onQuery(item.notification.channelId)
                        refreshState.refresh()
                    }, label = { Text(item.notification.channelId) })
                    Spacer(Modifier.width(8.dp))
                }
                // total counts the group's other notifications, so one is added for this row:
                // total 2 shows 3. A single notification shows no count.
                if (item.total > 0) Text(stringResource(R.string.notification_count) + (item.total + 1))
            }
            if (item.rules.isNotEmpty()) {
                // Rule names are joined with ", " (joinToString's default), for example "A, B".
                Text(stringResource(R.string.title_rules) + ": " + item.rules.joinToString { it.ruleName },
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** One app of the chart: its icon, name and number of recorded notifications. */
@Composable
fun NotificationItem(item: FilterEntry) {
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The chart entry carries only the package name, so the icon is looked up through
        // IconLoader.
        AsyncImage(IconLoader(context, item.notification.packageName).loadIcon(), null, Modifier.size(32.dp))
        Spacer(Modifier.width(8.dp))
        Text(item.notification.name, Modifier.weight(1f))
        Text(item.count.toString())
    }
}
