/*
 * Handles package broadcasts: for an install, it turns intent data such as "package:com.example"
 * into "com.example", returning early if there is none, and passes it with the package manager to
 * PackageHelper.processPackage.
 */
package top.quatevik.notificationfilter.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.PackageHelper

class PackageStateReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals(Intent.ACTION_PACKAGE_ADDED)) {
            // app安装
            val packageName = intent.dataString?.let { dataString ->
                dataString.replace("package:", "") } ?: return
            // MainScope runs on the main dispatcher, so processPackage starts there after
            // onReceive has already returned.
            MainScope().launch {
                PackageHelper.processPackage(packageName, context.packageManager)
            }
        }
        if(intent.action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            // app删除
            intent.dataString?.let {
                it.replace("package:", "")
            }
        }
    }
}
