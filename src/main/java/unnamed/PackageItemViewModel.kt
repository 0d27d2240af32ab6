/*
 * Backs one package entry: it holds the entry's id, names and counts, formats the counts as
 * localized text, and opens the app, its detail screen or its settings page. refreshCounts reloads
 * three counts from separate databases, and each text getter reads the current value on every
 * access.
 */
package unnamed

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity

class PackageItemViewModel(
    val id: Int,
    val name: String,
    val packageName: String,
    var ruleCount: Int,
    var notificationCount: Int,
    var groupCount: Int,
    val channelCount: Int,
    val uid: Int,
    application: Application
) : AndroidViewModel(application) {

    /**
     * This is the application context, which has no activity task, so openDetails and
     * openAppSettings add FLAG_ACTIVITY_NEW_TASK to start activities from it.
     */
    val context = getApplication<Application>().applicationContext

    var enabled: Boolean = true

    // "#c" is the count placeholder in these resource strings
    val notificationCountText: String
        get() = context.getString(R.string.notification_count_text).replace("#c", "$notificationCount")

    /**
     * Unlike the notification and rule texts, the group and channel counts are passed as format
     * arguments rather than substituted for #c.
     */
    val groupCountText: String
        get() = context.getString(R.string.package_group_count_text, groupCount)

    val channelCountText: String
        get() = context.getString(R.string.notification_channel_count_text, channelCount)

    val ruleCountText: String
        get() = context.getString(R.string.rule_count_text).replace("#c", "$ruleCount")

    suspend fun refreshCounts() {
        // The rule count is the size of the returned uid list. The three fields are set one at a
        // time, so a reader during a refresh can see a mix of old and new counts.
        ruleCount = MyApplication.ruleDatabase().ruleCustomDao.findRuleUidsByPackageId(id).size
        groupCount = MyApplication.packageDatabase().packageGroupWithPackageDao.countGroups(id)
        notificationCount = MyApplication.notificationDatabase().notificationDao.countByAppId(id)
    }

    fun launchApp(packageName: String) {
        // Any failure to start the app, including a package with no launch intent, is caught and
        // shown as a short open_failure toast.
        try {
            context.startActivity(context.packageManager.getLaunchIntentForPackage(packageName))
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.open_failure), Toast.LENGTH_SHORT).show()
        }
    }

    fun openDetails() {
        context.startActivity(
            Intent(context, PackageInfoActivity::class.java)
                .putExtra("id", id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun openAppSettings() {
        val localIntent = Intent()
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        localIntent.data = uri
        context.startActivity(localIntent)
    }

    fun copyToClipboard(content: String) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("app_info", content)
        clipboardManager.setPrimaryClip(clipData)
    }
}
