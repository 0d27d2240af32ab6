/*
 * Draws one clickable clipboard card for InitActivity, and must be called inside a Column because
 * it extends ColumnScope. A full-size Box takes clicks through the handler that
 * InitActivityClipboardCardClick builds from the activity, kept by remember until the activity
 * changes. Inside, a row lines up a primary-tinted leading icon, a title and description column,
 * and a trailing icon, all with fixed dp spacing.
 */
package top.quatevik.notificationfilter.ui.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R
import unnamed.appTypography
import unnamed.trailingIcon

/**
 * Source form of the compiled clipboard card (pending/.../InitActivityClipboardCard.kt), the content
 * of the clipboard card in InitActivity.permissionView, call by call.
 */
@Composable
fun ColumnScope.InitActivityClipboardCard(activity: InitActivity) {
    // Remembered click handler, recreated only when the activity changes
    Box(
        modifier = Modifier.fillMaxSize().clickable(onClick = remember(activity) { InitActivityClipboardCardClick(activity) })
    ) {
        // Row holding the icon, the texts and the trailing arrow
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading icon box
            Box(modifier = Modifier.size(30.dp)) {
                // The icon fills its 30dp box; its null contentDescription leaves the meaning to
                // the two texts.
                Icon(
                    Icons.Default.ContentPaste,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // This 16dp gap mirrors the one before the trailing icon, so the text column sits
            // evenly between the two icons.
            Spacer(modifier = Modifier.width(16.dp))
            // Column with title and description, taking the remaining width
            Column(modifier = Modifier.weight(1f)) {
                // Only the title takes an explicit style, titleMedium from appTypography.
                Text(text = stringResource(R.string.clipboard_title), style = appTypography.titleMedium)
                Spacer(modifier = Modifier.height(8.dp))
                // The description keeps the default text style.
                Text(text = stringResource(R.string.clipboard_description))
            }
            // Because the column above is weighted, the icons and spacers keep their fixed widths
            // and the text gets the rest. For example, a 360dp-wide row less 32dp of padding gives
            // 328dp, and the column then receives 328 − 30 − 16 − 16 dp, minus the trailing icon's
            // width.
            Spacer(modifier = Modifier.width(16.dp))
            // The trailing icon has no description and uses the default tint rather than the
            // primary color.
            Icon(Icons.Default.trailingIcon, contentDescription = null)
        }
    }
}
