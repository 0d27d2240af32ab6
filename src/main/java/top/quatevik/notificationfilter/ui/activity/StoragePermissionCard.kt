/*
 * Draws a clickable row that reports whether both external storage read and write permissions are
 * held, with a title, a description and a trailing icon. Tapping the box hands both permissions to
 * the given launcher through StoragePermissionRequest, and the caller registers the launcher's
 * result callback. Permission state is checked with ContextCompat during composition, so after the
 * user answers, the icon changes only once something makes this row recompose. The activity serves
 * only as the context for those checks.
 */
package top.quatevik.notificationfilter.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import top.quatevik.notificationfilter.R
import unnamed.appTypography
import unnamed.deniedIcon
import unnamed.grantedIcon
import unnamed.trailingIcon

@Composable
fun ColumnScope.StoragePermissionCard(
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    activity: InitActivity
) {
    // A new StoragePermissionRequest is built on each composition. It holds only the launcher, so
    // every instance launches the same two-permission request.
    Box(
        modifier = Modifier.fillMaxSize().clickable(onClick = StoragePermissionRequest(permissionLauncher))
    ) {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both status icons share this 30dp slot, which keeps the layout steady when the state
            // flips.
            Box(modifier = Modifier.size(30.dp)) {
                // Status icon: granted only when both read and write access are held
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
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
            // weight(1f) lets the text fill the width between the status icon and the trailing
            // icon.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.file_read_write_title), style = appTypography.titleMedium)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(R.string.file_read_write_description))
            }
            Spacer(modifier = Modifier.width(16.dp))
            // A null contentDescription makes accessibility services skip this icon, so only the
            // two texts are announced.
            Icon(Icons.Default.trailingIcon, contentDescription = null)
        }
    }
}
