/*
 * Renders one saved notification export as a card with its title, its absolute path and a row of
 * delete, replace, export, share and open buttons. Opening the file, from a card tap or the open
 * button, and sharing it both hand it to other apps through a FileProvider content URI. That URI
 * uses the authority "<package>.provider", carries temporary read permission and has the xlsx
 * spreadsheet MIME type. Deletion waits for the user to confirm on the snackbar, then deletes the
 * file and calls refresh so the caller can reload its list. Replace and export are left entirely
 * to the caller's callbacks.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R

/**
 * scope must stay active while the delete confirmation suspends in it until the snackbar ends.
 * refresh is invoked only after a confirmed delete, never by the other buttons.
 */
@Composable
fun SaveNotificationItem(
    save: SaveNotificationFileData,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    replaceCallback: () -> Unit,
    exportCallback: () -> Unit,
    refresh: () -> Unit
) {
    val context = LocalContext.current
    // The whole card is clickable and does the same as the open button. The modifier is built
    // first and handed to Box through let.
    Modifier.clickable(
        onClick = {
            // 打开
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Other apps get a content URI rather than a file path, and
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read that URI.
                        setDataAndType(
                            FileProvider.getUriForFile(
                                context,
                                "${context.applicationContext.packageName}.provider",
                                save.file
                            ),
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        )
                    }
                )
            } catch (_: ActivityNotFoundException) {
                // When no installed app can view the spreadsheet type, startActivity throws
                // ActivityNotFoundException; it is caught here and a short toast tells the user.
                Toast.makeText(
                    context,
                    context.getString(R.string.error_not_found_open_file_tip),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    ).let {
        Box(
            modifier = it,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = save.title,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                Text(
                    text = save.file.absolutePath,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                // An initial scroll value of Int.MAX_VALUE is clamped to the maximum offset. If
                // the buttons overflow the width, the row starts scrolled to its end with the open
                // button in view. If they fit, Arrangement.End places them against the right edge.
                Row(
                    // 初始滚动位置在最右端
                    modifier = Modifier.fillMaxWidth()
                        .horizontalScroll(rememberScrollState(Int.MAX_VALUE)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // 删除按钮
                    OutlinedButton(
                        onClick = {
                            scope.launch {
                                // showSnackbar suspends until the snackbar is dismissed or its
                                // action is tapped, and returns ActionPerformed only when the user
                                // taps the OK label.
                                context.getString(R.string.delete_tip).let { message ->
                                    context.getString(android.R.string.ok).let { actionLabel ->
                                        when (
                                            snackbarHostState.showSnackbar(
                                                message,
                                                actionLabel
                                            )
                                        ) {
                                            // Only a confirmed action deletes the file. refresh
                                            // runs right after delete() whatever delete() returns.
                                            SnackbarResult.ActionPerformed -> {
                                                // 删除
                                                save.file.delete()
                                                refresh()
                                            }

                                            else -> {} // 取消删除
                                        }
                                    }
                                }
                            }
                        },
                        content = { Text(text = stringResource(R.string.delete)) }
                    )
                    Spacer(Modifier.width(8.dp))
                    // 替换按钮
                    OutlinedButton(
                        onClick = replaceCallback,
                        content = { Text(text = stringResource(R.string.replace)) }
                    )
                    Spacer(
                        Modifier.width(8.dp)
                    )
                    // 导出按钮
                    OutlinedButton(
                        onClick = exportCallback,
                        content = { Text(text = stringResource(R.string.export)) }
                    )
                    Spacer(
                        Modifier.width(8.dp)
                    )
                    // 分享按钮
                    OutlinedButton(
                        onClick = {
                            context.startActivity(
                                Intent(Intent.ACTION_SEND).apply {
                                    // Sharing sends the same content URI in EXTRA_STREAM with
                                    // ACTION_SEND, granting read access through the same flag as
                                    // opening.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    putExtra(
                                        Intent.EXTRA_STREAM,
                                        FileProvider.getUriForFile(
                                            context,
                                            "${context.applicationContext.packageName}.provider",
                                            save.file
                                        )
                                    )
                                    // Receivers of ACTION_SEND are matched against this MIME type,
                                    // so the same spreadsheet type as for viewing is set here.
                                    type =
                                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                }
                            )
                        },
                        content = { Text(text = stringResource(R.string.share)) }
                    )
                    Spacer(
                        Modifier.width(8.dp)
                    )
                    // 打开按钮
                    Button(
                        onClick = {
                            try {
                                // Same launch as the card tap above, so any change to how the file
                                // is opened has to be made in both places.
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                        setDataAndType(
                                            FileProvider.getUriForFile(
                                                context,
                                                "${context.applicationContext.packageName}.provider",
                                                save.file
                                            ),
                                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                        )
                                    }
                                )
                            } catch (_: ActivityNotFoundException) {
                                // Same fallback as the card tap: with no app to view the file, a
                                // short toast is shown.
                                Toast.makeText(
                                    context,
                                    context.getString(
                                        R.string.error_not_found_open_file_tip
                                    ),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        },
                        content = { Text(text = stringResource(R.string.open)) }
                    )
                }
            }
        }
    }
}
