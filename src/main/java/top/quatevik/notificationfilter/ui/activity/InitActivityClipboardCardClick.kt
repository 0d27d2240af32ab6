package top.quatevik.notificationfilter.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's details screen in the system settings, where the clipboard access is granted.
 */
class InitActivityClipboardCardClick(
    val activity: InitActivity
) : () -> Unit {
    override fun invoke() {
        Intent().let {
            it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The details screen is chosen by the "package:" URI, so this opens the page for this
            // app's own package.
            it.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(it)
        }
    }
}
