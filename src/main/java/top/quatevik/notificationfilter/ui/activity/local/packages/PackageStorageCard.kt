/*
 * Draws a storage card for one package: a bar whose width tracks used against total space, both
 * sizes as readable text, and a clear button. The caller owns both size states. The clear action
 * runs on a coroutine and, after a snackbar confirmation, deletes the package's stored files and
 * then adjusts both states, which redraws the bar and the text.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import unnamed.appTypography as AppTypography

/**
 * Both sizes are byte counts; a change to either state redraws the bar width and both labels.
 */
@Composable
fun PackageStorageCard(
    usedSize: MutableState<Long>,
    totalSize: MutableState<Long>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    activity: PackageInfoActivity
) {
    // The Box stacks its children, so the bar Column is drawn first and sits behind the text and
    // the title row.
    Box {
        Column(
            Modifier.fillMaxWidth()
        ) {
            // Usage bar behind the card content, 200dp wide when used equals total
            Box(
                Modifier
                    .fillMaxHeight()
                    .width((usedSize.value.toFloat() / totalSize.value * 200).dp)
                    .background(MaterialTheme.colorScheme.primaryContainer)
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(stringResource(R.string.used_room), style = AppTypography.bodySmall)
            Row(verticalAlignment = Alignment.Bottom) {
                // Picks a unit by range with 1024 as the base and one decimal, e.g. 500 shows
                // "500B", 2048 shows "2.0K" and 5,000,000 shows "4.8M"; values past the G range,
                // or negative ones, show as the bare number with no unit.
                Text(
                    if (usedSize.value in 0L..<1024L) usedSize.value.toString() + "B"
                    else if (usedSize.value in 1024L..<1067008L) String.format(
                        "%.1fK",
                        usedSize.value.toFloat() / 1024
                    )
                    else if (usedSize.value in 1067008L..<1092616192L) String.format(
                        "%.1fM",
                        usedSize.value.toFloat() / 1024 / 1024
                    )
                    else if (usedSize.value in 1092616192L..<1118838980609L)
                        String.format(
                            "%.1fG",
                            usedSize.value.toFloat() / 1024 / 1024 / 1024
                        )
                    else usedSize.value.toString()
                )
                // Same scaling for the total, prefixed with a slash and set smaller, so the line
                // reads like "4.8M/1.2G".
                Text(
                    "/" + if (totalSize.value in 0L..<1024L) totalSize.value.toString() + "B"
                    else if (totalSize.value in 1024L..<1067008L) String.format(
                        "%.1fK",
                        totalSize.value.toFloat() / 1024
                    )
                    else if (totalSize.value in 1067008L..<1092616192L) String.format(
                        "%.1fM",
                        totalSize.value.toFloat() / 1024 / 1024
                    )
                    else if (totalSize.value in 1092616192L..<1118838980609L)
                        String.format(
                            "%.1fG",
                            totalSize.value.toFloat() / 1024 / 1024 / 1024
                        )
                    else totalSize.value.toString(),
                    style = AppTypography.bodySmall
                )
            }
        }
        Row {
            Text(
                stringResource(R.string.storage),
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                style = AppTypography.titleMedium
            )
            // Clearing needs the snackbar's OK action; a dismissal or timeout leaves the files and
            // the sizes untouched.
            IconButton({
                scope.launch {
                    if (snackbarHostState.showSnackbar(
                            "需要删除所有的图片吗？",
                            activity.getString(android.R.string.ok)
                        ) == SnackbarResult.ActionPerformed
                    ) {
                        // Removes the whole per-package folder under the app's data directory,
                        // named by the package name.
                        File(
                            activity.dataDir.absolutePath + "/notification/"
                                    + activity.packageModel.packageName
                        ).deleteRecursively()
                        // Total is reduced before used is zeroed, since swapping these two lines
                        // would subtract zero. E.g. used 300 and total 1000 give total 700 and
                        // used 0.
                        totalSize.value -= usedSize.value
                        usedSize.value = 0L
                    }
                }
            }) {
                Text(stringResource(R.string.clear))
            }
        }
    }
}
