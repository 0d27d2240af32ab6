package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The rest of a recorded notification in the sheet: its progress, its buttons and when it was posted. */
@Composable
fun NotificationDetailsContent(notification: NotificationDetail) {
    Column {
        // A progress with max of 0 or less is not drawn, which also avoids dividing by zero. For
        // example, 30 of 120 draws 0.25.
        notification.progress?.takeIf { it.max > 0 }?.let { LinearProgressIndicator(progress = { it.progress.toFloat() / it.max }) }
        notification.buttons.forEach { Text(it.title, style = MaterialTheme.typography.labelLarge) }
        Text(notification.time, style = MaterialTheme.typography.bodySmall)
    }
}
