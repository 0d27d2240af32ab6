/*
 * Runs the main screen: a bottom navigation bar tied to a navigation host, a toolbar whose title
 * follows the current destination, and a side drawer whose items open other activities or web
 * pages, or flip settings. onCreate sets up the binding and navigation first, then starts loading
 * rules into the shared filter list in the background. After that it shows the first-run dialog,
 * wires the drawer through setupViews, and launches one coroutine that runs the update check
 * before it starts collecting the user data store. Update, tip and first-run choices are kept in
 * the shared settings preferences. The drawer's service switch mirrors the system
 * notification-listener state and is refreshed on every resume.
 */
package top.quatevik.notificationfilter.ui.activity.local

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil.setContentView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.databinding.ActivityMainBinding
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import top.quatevik.notificationfilter.ui.activity.local.notifications.ImportNotificationActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.ImportExportRulesActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleBroadcastModeActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleRegexTemplateManageActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleTestActivity
import unnamed.RuleSource
import unnamed.DataStores
import java.io.File
import java.io.IOException

class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupViews and the toolbar listener read it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Null when the menu item has no action view; every use of it goes through a safe call.
     */
    private var appBarSwitch: MaterialSwitch? = null
    private var filterTipSwitch: MaterialSwitch? = null

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { 
            binding.drawerLayout.open()
        }

        val menu = binding.navigationView.menu
        // 服务开关
        appBarSwitch = menu.findItem(R.id.app_bar_switch).actionView?.findViewById(R.id.notification_status)
        // The click listener stores nothing; the real value is read again in onResume after the
        // user comes back from the system settings screen.
        appBarSwitch?.isChecked = isNotificationListenerEnabled()
        appBarSwitch?.setOnClickListener { 
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }

        // 提示开关
        filterTipSwitch = menu.findItem(R.id.filter_tip_notification).actionView?.findViewById(R.id.notification_status)
        // The default of true keeps the tip notification on until the user turns it off.
        filterTipSwitch?.isChecked = MyApplication.settings.preferences.getBoolean("filter_tip_notification", true)
        filterTipSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Turning the tip off also cancels any notification already posted under this id.
                MyApplication.notificationManager.cancel(20667832)
            }
            MyApplication.settings.editor.putBoolean("filter_tip_notification", isChecked).apply()
        }

        // One Intent to ImportExportRulesActivity is built per selection and used only by the
        // export and import items, which differ only in the boolean "type" extra: false for
        // export, true for import.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            val intent = Intent(this, ImportExportRulesActivity::class.java)
            when (menuItem.itemId) {
                R.id.app_bar_switch -> startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                // Flipping the switch fires the checked-change listener above, so tapping the row
                // saves the preference just as tapping the switch does.
                R.id.filter_tip_notification -> filterTipSwitch?.isChecked = !filterTipSwitch?.isChecked!!
                R.id.quit -> finish()
                R.id.save_notification -> startActivity(Intent(this, RuleSaveNotificationActivity::class.java))
                R.id.import_notification -> startActivity(Intent(this, ImportNotificationActivity::class.java))
                R.id.export_rules -> {
                    intent.putExtra("type", false)
                    startActivity(intent)
                }
                R.id.import_rules -> {
                    intent.putExtra("type", true)
                    startActivity(intent)
                }
                R.id.plugin -> startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "https://docs.app.example/docs/category/%E6%8F%92%E4%BB%B6".toUri()
                })
                R.id.rule_broadcast_mode -> startActivity(Intent(this, RuleBroadcastModeActivity::class.java))
                R.id.test_rules -> startActivity(Intent(this, RuleTestActivity::class.java))
                R.id.regex_template -> startActivity(Intent(this, RuleRegexTemplateManageActivity::class.java))
                R.id.news -> startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "https://docs.app.example/blog".toUri()
                })
                R.id.help -> startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "https://docs.app.example/docs/intro".toUri()
                })
                R.id.web_community -> startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "http://app.example".toUri()
                })
            }
            // The two switch rows leave the drawer open so the toggle stays visible; every other
            // item closes it.
            if (menuItem.itemId != R.id.app_bar_switch && menuItem.itemId != R.id.filter_tip_notification) {
                binding.drawerLayout.close()
            }
            // Returning true marks the selection as handled.
            true
        }
    }

    private fun isNotificationListenerEnabled(): Boolean {
        // The listener counts as enabled when this app's package appears in the system list of
        // packages with an enabled notification listener.
        val pkgNames = NotificationManagerCompat.getEnabledListenerPackages(this)
        return pkgNames.contains(this.packageName)
    }

    private fun showNewbieTips() {
        // The flag stays false until OK is pressed, so the dialog comes back on each launch until
        // the user confirms it.
        if (!MyApplication.settings.preferences.getBoolean("isNewbieTips", false)) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.newbie_tips)
                .setMessage(R.string.newbie_tips_description)
                .setCancelable(false)
                .setNeutralButton(R.string.help_documentation, null)
                .setNegativeButton(R.string.web_community, null)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    MyApplication.settings.editor.putBoolean("isNewbieTips", true).apply()
                }
                .create()
                .apply {
                    show()
                    // These listeners replace the default dismiss behaviour, so help and community
                    // open their pages while the dialog stays up. getButton only returns the
                    // buttons after show(), which is why show() comes first.
                    getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener { 
                        startActivity(Intent(Intent.ACTION_VIEW, "https://docs.app.example".toUri()))
                    }
                    getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { 
                        startActivity(Intent(Intent.ACTION_VIEW, "http://app.example".toUri()))
                    }
                }
        }
    }

    private suspend fun checkUpdate() {
        // Startup Version Check
        try {
            // The request runs on the IO dispatcher. A non-2xx status throws IOException, and the
            // catch below takes it together with any JSON parse error.
            val json = withContext(Dispatchers.IO) {
                val client = MyApplication.httpClient
                val request = Request.Builder()
                    .url(MyApplication.settings.preferences.getString("updateUrl", "https://updates.app.example/latest")!!)
                    .addHeader("User-Agent", "NotificationFilter (Android)")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .addHeader("Accept-Check", "")
                    .build()
                // use closes the response once the body has been read into the JSONObject.
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    JSONObject(response.body.string())
                }
            }
            val checkUseBeta = MyApplication.settings.preferences.getBoolean("isUseDebug", false)
            // getString throws when a key is missing, which ends the check through the catch with
            // no dialog.
            val appServerVersionName = json.getString("versionName")
            val appServerMessage = json.getString("message")
            val appServerUrl = json.getString("url")
            // The running version is fixed here. The comparisons below are plain String compareTo,
            // checked character by character: "3.1.0" > "3.0.0" because '1' > '0'.
            val appVersionName = "3.0.0"

            val ignoreVersion = MyApplication.settings.preferences.getString("ignoreVersion", "")
            // A version stored from the beta dialog's ignore button is skipped here.
            if (ignoreVersion.equals(appServerVersionName)) {
                return
            }

            // Beta builds, or beta releases with the debug option on, are offered as a beta download
            if ((checkUseBeta && appServerVersionName.contains("beta")) || appVersionName.contains("beta")) {
                // Example: with the debug option on and a server version of "3.0.1-beta",
                // "3.0.1-beta" > "3.0.0", so the beta dialog is shown.
                if (appServerVersionName > appVersionName) {
                    showUpdateDialog(true, appServerMessage, appServerUrl, appServerVersionName)
                }
            }
            // Stable releases newer than the running version
            if (!appServerVersionName.contains("beta") && appServerVersionName > appVersionName) {
                showUpdateDialog(false, appServerMessage, appServerUrl, appServerVersionName)
            }
        } catch (e: Exception) {
            // Failures are only printed; the user sees nothing.
            println("onCreate: $e")
        }
    }

    /**
     * The neutral button has two behaviours. For a beta it stores this version in ignoreVersion,
     * so only this version is skipped later. For a stable release it sets ignoreUpdate, which
     * makes onCreate skip checkUpdate entirely.
     */
    private fun showUpdateDialog(isBeta: Boolean, message: String, appServerUrl: String, versionName: String) {
        MaterialAlertDialogBuilder(this@MainActivity)
            .setTitle(getString(R.string.update_app_tip))
            .setMessage(message)
            .setNeutralButton(
                if (isBeta) R.string.ignore_update else R.string.ignore_permanently_update
            ) { dialog, _ ->
                if (isBeta) {
                    MyApplication.settings.editor.putString("ignoreVersion", versionName).apply()
                } else {
                    MyApplication.settings.editor.putBoolean("ignoreUpdate", true).apply()
                }
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->

            }
            .setPositiveButton(
                if (isBeta) {
                    R.string.download_beta
                } else {
                    R.string.download
                }
            ) { dialog, _ ->
                val request = DownloadManager.Request(appServerUrl.toUri())
                // The system download notification stays visible during the download and after it
                // completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Saved in the public Downloads folder as app name, underscore, version and
                // ".apk"; version "3.1.0" gives "<app name>_3.1.0.apk".
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getString(R.string.app_name) + "_" + versionName + ".apk")
                request.setTitle(getString(R.string.app_name))
                request.setDescription(versionName)
                request.setMimeType("application/vnd.android.package-archive")
                (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }
            .show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println("onActivityResult: $data")
        // Only an OK result with data for request code 2 is handled here; every result is still
        // passed to super at the end.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            data.data?.let { uri ->
                val inputStream = contentResolver.openInputStream(uri) ?: return@let
                val byte = inputStream.readBytes()
                // The whole stream is read into memory first; files over 1,048,576 bytes (1024 ×
                // 1024) get a toast and are not uploaded.
                if (byte.size > 1024 * 1024) {
                    Toast.makeText(applicationContext, getString(R.string.avatar_file_exceed), Toast.LENGTH_SHORT).show()
                } else {
                    // Always written to the same cache file, so each pick overwrites the previous
                    // one.
                    val apkFile = File(cacheDir, "avatar")
                    apkFile.writeBytes(byte)

                    lifecycleScope.launch {
                        // A null key from the uploader leaves the stored avatar unchanged.
                        val avatarKey = MyApplication.fileUploader.readFileDataFromFile(apkFile)
                        avatarKey?.let { avatarKey ->
                            DataStores.getUserDataStore(this@MainActivity).edit { user ->
                                user[stringPreferencesKey("avatar")] = avatarKey
                                println("onActivityResult: $avatarKey")
                            }
                            // This cancels only the coroutine started by this launch, not
                            // lifecycleScope.
                            cancel()
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).let {
            it.addCategory(Intent.CATEGORY_LAUNCHER)
            it
        }, 0).forEach {
            it.activityInfo.applicationInfo
        }

        val shortcutManager = getSystemService(SHORTCUT_SERVICE) as ShortcutManager

        try {
            // Any exception inside this try shows its text in a dialog instead of ending onCreate.
            binding = setContentView(this, R.layout.activity_main)
            val navView: NavigationBarView = binding.navView

            // The default of true keeps the community tab; only an explicit false removes it.
            if (!MyApplication.settings.preferences.getBoolean("community_enabled_community", true)) {
                binding.navView.menu.removeItem(R.id.navigation_community)
            }

            lifecycleScope.launch {
                // Loads all rule sources, converts them to rules and appends them to the shared
                // filterRules list. Because this runs asynchronously, the list can fill after the
                // UI is already shown.
                MyApplication.filterRules.addAll(MyApplication.ruleRepository.toRules(RuleSource.loadAll()))
            }

            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main2) as NavHostFragment).navController

            // Set before setupWithNavController, which from then on keeps the selection in sync
            // with navigation.
            navView.setSelectedItemId(R.id.navigation_notification)
            navController.addOnDestinationChangedListener { _, destination, _ ->
                binding.toolbar.setTitle(destination.label)
            }
            navView.setupWithNavController(navController)
        } catch (e: Exception) {
            MaterialAlertDialogBuilder(this@MainActivity).setMessage(e.toString()).show()
        }

        // Both calls run after the try, so they execute even when its setup failed.
        showNewbieTips()
        setupViews()

        // Only the settings item opens anything, but every item is reported as handled.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.settings) {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }
            true
        }

        // checkUpdate suspends, so the data store is collected only after the check finishes. The
        // collection then keeps running for the activity's lifetime and sets uuid on every
        // emission; a missing key becomes the text "null".
        lifecycleScope.launch {
            if (!MyApplication.settings.preferences.getBoolean("ignoreUpdate", false)) {
                checkUpdate()
            }

            DataStores.getUserDataStore(this@MainActivity).data.collect { user ->
                MyApplication.uuid = user[stringPreferencesKey("uuid")].toString()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the switch reflects changes made in the system settings
        // screen.
        appBarSwitch?.isChecked = isNotificationListenerEnabled()
    }
}
