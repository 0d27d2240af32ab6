/*
 * Wraps the storage permission row in a card with 25dp rounded corners, for use as an item in a
 * lazy list, and passes the launcher and activity straight through.
 */
package top.quatevik.notificationfilter.ui.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.StoragePermissionItem(
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    activity: InitActivity
) {
    Card(shape = RoundedCornerShape(25.dp)) {
        StoragePermissionCard(permissionLauncher, activity)
    }
    // The spacer separates this item from the next list entry.
    Spacer(modifier = Modifier.height(16.dp))
}
