/*
 * Scans the installed apps once, on a first launch. For each app, it publishes the label to the UI
 * state and hands the package name to PackageHelper.processPackage. It then clears the loading
 * state and stores loadPackage = false, so later launches of InitActivity skip the scan.
 */
package top.quatevik.notificationfilter.ui.activity

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.PackageHelper

internal object PackageLoader {
    /**
     * 读取已安装的包
     */
    @SuppressLint("QueryPermissionsNeeded")
    suspend fun CoroutineScope.invokeLoad(activity: InitActivity, isLoadLabel: MutableState<String>, isLoadPackage: MutableState<Boolean>) {
        activity.packageManager.getInstalledApplications(0).forEach { application ->
            isLoadLabel.value = application.loadLabel(activity.packageManager).toString()
            PackageHelper.processPackage(application.packageName, activity.packageManager)
            // The suspend lets composition draw each new label and makes the loop cancellable
            // between apps.
            delay(1)
        }
        // This shows the next button, empties the label item and removes the branch holding the
        // LaunchedEffect.
        isLoadPackage.value = false
        // apply() writes in the background; InitActivity reads this key only when its state is
        // first created.
        activity.getSharedPreferences("config", MODE_PRIVATE).edit().also { it.putBoolean("loadPackage", false);it.apply() }
    }
}
