/*
 * Starts the package info screen for one app and passes the app's id under the extra key "id".
 */
package unnamed

import android.content.Context
import android.content.Intent
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity

class OpenPackageInfoAction(
    val context: Context,
    val appInfo: AppInfo,
) : () -> Unit {
    override fun invoke() {
        // An explicit intent names the activity class, so it targets only that screen.
        val intent = Intent(
            context,
            PackageInfoActivity::class.java,
        )
        intent.putExtra("id", appInfo.id)
        context.startActivity(intent)
    }
}
