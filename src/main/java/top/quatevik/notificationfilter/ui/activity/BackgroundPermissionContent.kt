/*
 * Draws a clickable row that shows whether battery optimizations are ignored for this app, next to
 * a title, a description and a trailing icon. Tapping anywhere in the box runs a
 * BackgroundOperationRequest built for the activity. The status is read from
 * MyApplication.powerManager during composition and is not Compose state, so the icon is only as
 * fresh as the last recomposition. As a ColumnScope extension, it has to be called inside a
 * column, such as a card's content.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.appTypography
import unnamed.deniedIcon
import unnamed.grantedIcon
import unnamed.trailingIcon

@Composable
fun ColumnScope.BackgroundPermissionContent(activity: InitActivity) {
    // remember, keyed on activity, keeps one callback instance across recompositions and builds a
    // new one only if a different activity is passed.
    Box(
        modifier = Modifier.fillMaxSize().clickable(onClick = remember(activity) { BackgroundOperationRequest(activity) })
    ) {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 30dp slot lets the granted and denied icons take the same space, so the
            // text does not shift when the status changes.
            Box(modifier = Modifier.size(30.dp)) {
                // Status icon: whether the app is exempt from battery optimizations
                if (MyApplication.powerManager.isIgnoringBatteryOptimizations(activity.packageName)) {
                    Icon(
                        Icons.Default.grantedIcon,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = MaterialTheme.colorScheme.primary
                    )
                } else {
                    Icon(
                        Icons.Default.deniedIcon,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = MaterialTheme.colorScheme.onErrorContainer
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column all the width left after the fixed icon and
            // spacers, which pushes the trailing icon to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.background_operation_title), style = appTypography.titleMedium)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(R.string.background_operation_description))
            }
            Spacer(modifier = Modifier.width(16.dp))
            Icon(Icons.Default.trailingIcon, contentDescription = null)
        }
    }
}
