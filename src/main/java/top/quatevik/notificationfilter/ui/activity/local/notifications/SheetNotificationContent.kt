/*
 * Renders a scrollable summary of the selected notification item: a header row, then optional
 * channel, subtitle, content and picture, then a details block. Each optional part, with the
 * spacer before it, appears only when its string is non-empty. The image parts pass those strings
 * to AsyncImage as models. Like the other content classes here, an instance is itself a (Composer,
 * Int) function, and invoke forwards to the stored composable lambda.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import top.quatevik.notificationfilter.R
import androidx.compose.material3.MaterialTheme
import unnamed.NotificationDetailsContent

/**
 * State is read inside composition, so changing the selected item redraws the sheet.
 */
class SheetNotificationContent(private val state: MutableState<Notification.NotificationItem?>):(Composer, Int)->Unit{
    // A composable lambda is compiled to a (Composer, Int) function, so invoke can hand its arguments on
    private val content: @Composable () -> Unit = { renderSheetContent() }

    @Composable
    fun renderSheetContent() {
        Column(modifier = Modifier.verticalScroll(rememberScrollState(0))) {
            val showContent = state.value

            // With no selected item the column stays empty.
            if (showContent != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The small icon and its 4 dp gap are dropped together, so the title starts at
                    // the left edge when there is no icon.
                    if (showContent.notification.smallIcon.isNotEmpty()) {
                        AsyncImage(model = showContent.notification.smallIcon, contentDescription = null, modifier = Modifier.size(20.dp))

                        Spacer(modifier = Modifier.width(4.dp))
                    }

                    // Weight 1f lets the title take all remaining row width, which pushes the 48
                    // dp large icon to the right end.
                    Text(text = showContent.notification.title, modifier = Modifier.weight(1f))


                    if (showContent.notification.largeIcon.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))

                        AsyncImage(model = showContent.notification.largeIcon, contentDescription = null, modifier = Modifier.size(48.dp))
                    }
                }

                if (showContent.notification.channelId.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))

                    // The channel line is the resource string followed directly by the id, with no
                    // separator added here.
                    Text(text = stringResource(id = R.string.channel_text) + showContent.notification.channelId, style = MaterialTheme.typography.bodySmall)
                }

                if (showContent.notification.subtitle.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(text = showContent.notification.subtitle, style = MaterialTheme.typography.bodySmall)
                }

                if (showContent.notification.content.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(text = showContent.notification.content, style = MaterialTheme.typography.bodyMedium)
                }

                if (showContent.notification.picture.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))

                    // The picture spans the full width and is cropped to fill its bounds rather
                    // than letterboxed.
                    AsyncImage(model = showContent.notification.picture, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Always shown for a selected item, after a fixed 16 dp gap, whichever optional
                // parts above were present.
                NotificationDetailsContent(notification = showContent.notification)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
