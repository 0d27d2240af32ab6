package unnamed

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.R

/**
 * The barrage page's test: asks for the title, subtitle and content of a sample notification of
 * this app and hands it on (false closes the dialog; a null event shows nothing).
 */
@Composable
fun PreviewRuleDialog(onResult: (Boolean, ShowStatusEvent?) -> Unit) {
    val context = LocalContext.current
    var title by remember { mutableStateOf("我是标题") }
    var subtitle by remember { mutableStateOf("我是副标题") }
    var content by remember { mutableStateOf("我是内容") }
    AlertDialog(
        onDismissRequest = { onResult(false, null) },
        title = { Text(stringResource(R.string.test_action)) },
        text = {
            Column {
                OutlinedTextField(title, { title = it }, label = { Text(stringResource(R.string.title)) })
                OutlinedTextField(subtitle, { subtitle = it }, label = { Text(stringResource(R.string.subtitle)) })
                OutlinedTextField(content, { content = it }, label = { Text(stringResource(R.string.content)) })
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val notification = StatusBarNotification(
                    context.packageName, context.packageName, 0, null, Process.myUid(), Process.myPid(),
                    Notification(), Process.myUserHandle(), null, System.currentTimeMillis(),
                )
                onResult(false, ShowStatusEvent("", true, title, subtitle, content, context.packageName, notification))
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = { onResult(false, null) }) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
