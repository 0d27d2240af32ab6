/*
 * Callback that opens the system screen for granting all-files access to the package named in the
 * URI, started from the held activity.
 */
package top.quatevik.notificationfilter.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class AllFilesAccessRequest(
    val activity: InitActivity
) : () -> Unit {
    override fun invoke() {
        Intent().let {
            it.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            it.data = Uri.parse("package:top.quatevik.notificationfilter")
            activity.startActivity(it)
        }
    }
}
