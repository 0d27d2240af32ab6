/*
 * Callback that uses the caller's launcher to ask for read and write external storage permissions
 * together in a single request.
 */
package top.quatevik.notificationfilter.ui.activity

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

class StoragePermissionRequest(
    val permissionLauncher: ActivityResultLauncher<Array<String>>
) : () -> Unit {
    override fun invoke() {
        permissionLauncher.launch(arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ))
    }
}
