package top.quatevik.notificationfilter.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Asks the system to exempt this app from battery optimizations, so that it keeps running in the
 * background. The result comes back only as the state that the user leaves behind.
 */
class BackgroundOperationRequest(
    val activity: InitActivity
) : () -> Unit {
    @SuppressLint("BatteryLife")
    override fun invoke() {
        Intent().let {
            it.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            // The system dialog asks about the package named by this "package:" URI, which here is
            // the app itself.
            it.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(it)
        }
    }
}
