/*
 * Hosts the settings screen: the activity starts with a header preference list and swaps in
 * sub-pages as users open preferences that name a fragment class. Each sub-page goes on the
 * fragment back stack, and the stack depth drives both the toolbar icon (close at the root, back
 * arrow deeper) and whether navigation finishes the activity or pops a page. The current title is
 * saved in the instance state and restored on recreation. The header page also imports and exports
 * settings files as a zip through the system document picker, and the service page starts or stops
 * background services from switches.
 */
package top.quatevik.notificationfilter.ui.activity.local

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.appbar.MaterialToolbar
import java.io.File
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.AutoUpgradeRuleService
import top.quatevik.notificationfilter.service.BackUpService
import top.quatevik.notificationfilter.service.DeleteOverdueNotificationService
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.BaseDialog
import top.quatevik.notificationfilter.util.ZipHelper

/**
 * Implements the preference-start callback so that clicking a preference with a fragment attribute
 * opens that page inside this activity rather than through the library's default handling.
 */
class SettingsActivity : BaseActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    /**
     * Runs on every back-stack change: at the root it puts back the settings title and the close
     * icon, otherwise it only switches to the back arrow, because sub-page titles are set when the
     * page is opened.
     */
    private fun SettingsActivity.updateToolbarForBackStack() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            setTitle(R.string.settings)
            findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationIcon(R.drawable.ic_baseline_close)
        } else {
            findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationIcon(R.drawable.ic_baseline_arrow_back)
        }
    }

    /**
     * Mirrors the icon chosen above: with an empty stack the close icon finishes the activity,
     * otherwise one page is popped; the clicked view is not used.
     */
    private fun SettingsActivity.handleNavigationClick(view: View) {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Creates the page from the class name stored on the preference, hands it the preference's
     * extras as arguments, and replaces the container content while recording a back-stack entry
     * so back and up return to the caller; returning true marks the navigation as handled.
     */
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat,
                                           pref: Preference): Boolean {
        val args = pref.extras
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            pref.fragment.toString()
        ).apply {
            arguments = args
            setTargetFragment(caller, 0)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings, fragment)
            .addToBackStack(null)
            .commit()
        title = pref.title
        return true
    }

    /**
     * Pops a sub-page synchronously when there is one; only with an empty stack does it fall
     * through to the default up behaviour.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.popBackStackImmediate()) {
            return true
        }
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.settings)
        setContentView(R.layout.settings_activity)
        val headerFragment = HeaderFragment()
        // The header is added only on first creation; after recreation the fragment manager
        // restores its own fragments, so adding again would stack a second header, and the title
        // is read back from the saved state instead.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, headerFragment)
                .commit()
        } else {
            title = savedInstanceState.getCharSequence("settingsActivityTitle")
        }
        // Registered on each creation so the toolbar icon tracks every push and pop, including
        // those from the system back button.
        supportFragmentManager.addOnBackStackChangedListener {
            updateToolbarForBackStack()
        }
        findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationOnClickListener {
            handleNavigationClick(it)
        }
    }

    /**
     * At the root, the home item closes the activity; deeper pages leave it to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (item.itemId == android.R.id.home) {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The key must match the one read in onCreate, otherwise a recreated sub-page would fall back
     * to the settings title.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("settingsActivityTitle", title)
    }

    class HomeFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.home_preferences, rootKey)
        }
    }

    class RuleCreateEditFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.rule_create_edit_page_preferences, rootKey)
        }
    }

    class RuleExportFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.rule_export_preferences, rootKey)
            // Shows the stored file name as the summary, or the literal default text when no name
            // has been saved yet.
            val eda = findPreference<EditTextPreference>("rule_save_file_name")
            eda?.summary = eda?.sharedPreferences?.getString(
                "rule_save_file_name",
                "rule_\$time.json")
            eda?.setOnPreferenceChangeListener { _, newValue ->
                eda.summary = newValue.toString()
                true
            }
            val epa = findPreference<EditTextPreference>("rule_save_path")
            // On creation the path summary shows the public Documents directory rather than any
            // stored value; only after an edit does it show what the user typed.
            epa?.summary = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).toString()
            epa?.setOnPreferenceChangeListener { _, newValue ->
                epa.summary = newValue.toString()
                true
            }
        }
    }

    class NotificationHistoryManageFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.notification_history_manage_preferences, rootKey)
            // The list's value is used directly as an index into its entries, so values must be
            // numeric positions: a stored value of "2" shows entries[2]. The same lookup runs on
            // each change.
            val saveTimePreference = findPreference<ListPreference>("notification_save_time")
            saveTimePreference?.summary = saveTimePreference?.entries?.get(saveTimePreference.value.toInt())
            saveTimePreference?.setOnPreferenceChangeListener { _, newValue ->
                saveTimePreference.summary = saveTimePreference.entries?.get(newValue.toString().toInt())
                true
            }
        }
    }

    class FilterRuleFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.filter_rule_preferences, rootKey)
        }
    }

    class FeedbackFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.feedback_preferences, rootKey)
        }
    }

    class HeaderFragment : PreferenceFragmentCompat() {
        /**
         * Candidate files shown in the export dialog, the files the user ticked, and the initial
         * tick states; all three are rebuilt each time the export dialog opens.
         */
        private val files = arrayListOf<File>()
        private val selectFiles = arrayListOf<File>()
        private val fileBooleans = arrayListOf<Boolean>()

        /**
         * Registered as a property initializer so the launcher exists before the fragment is
         * started, as the result API requires. When a destination is returned, the ticked files
         * are zipped into a cache file, its bytes are written to the chosen document and the temp
         * file is removed; a cancelled picker returns no URI and nothing happens.
         */
        private val exportSettings: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult ->
                onResult.data?.data?.let { uri ->
                    val tempFile = File(
                        requireContext().cacheDir,
                        "export_settings.zip"
                    )
                    ZipHelper(tempFile).compress(selectFiles)
                    requireActivity().contentResolver.openOutputStream(uri, "w")?.use {
                        it.write(tempFile.readBytes())
                    }
                    tempFile.delete()
                }
            }

        /**
         * Reads the chosen zip fully, stores it in the cache and unpacks it into a cache folder,
         * then sorts the unpacked files by extension: DataStore files go to the datastore folder
         * and XML files to shared_prefs, overwriting existing files of the same name. Only on-disk
         * files are replaced, so the restart tip is shown afterwards.
         */
        private val importSettings: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult ->
                onResult.data?.data?.let { uri ->
                    requireActivity().contentResolver.openInputStream(uri)?.readBytes()?.let {
                        val settingsFile = File(requireContext().cacheDir.absolutePath, "import_settings.zip")
                        settingsFile.writeBytes(it)
                        val exportFile = File(
                            requireContext().cacheDir.absolutePath + "/settings/"
                        )
                        if (!exportFile.exists()) {
                            exportFile.mkdir()
                        }
                        ZipHelper(settingsFile).decompress(exportFile.absolutePath)
                        val datastores = arrayListOf<File>()
                        val sharedPrefs = arrayListOf<File>()
                        // Only the top level of the unpacked folder is scanned; files with other
                        // extensions are ignored.
                        exportFile.listFiles()?.forEach { file ->
                            if (file.absolutePath.endsWith(".preferences_pb")) datastores.add(file)
                            if (file.absolutePath.endsWith(".xml")) sharedPrefs.add(file)
                        }
                        datastores.forEach { file ->
                            file.copyTo(
                                File(
                                    requireContext().filesDir.toString() + "/datastore/" + file.name
                                ), true
                            )
                        }
                        sharedPrefs.forEach { file ->
                            file.copyTo(
                                File(
                                    requireContext().dataDir.toString() + "/shared_prefs/" + file.name
                                ), true
                            )
                        }
                        settingsFile.delete()
                        exportFile.delete()
                        Toast.makeText(requireContext(), R.string.restart_tip, Toast.LENGTH_SHORT).show()
                    }
                }
            }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.header_preferences, rootKey)
            findPreference<Preference>("setting_about")?.setOnPreferenceClickListener {
                startActivity(Intent(it.context, AboutActivity::class.java))
                true
            }
            // Applies the switch to the app's first task so it is hidden from or shown in recents;
            // newValue == true handles the boxed Boolean without a cast, and nothing happens when
            // the app has no task.
            findPreference<SwitchPreferenceCompat>("is_hide_activity")?.setOnPreferenceChangeListener { preference, newValue ->
                (preference.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let { am ->
                    if (!am.appTasks.isNullOrEmpty()) am.appTasks[0].setExcludeFromRecents(newValue == true)
                }
                true
            }
            findPreference<Preference>("setting_clear_data")?.setOnPreferenceClickListener {
                startActivity(Intent(it.context, ClearDataActivity::class.java))
                true
            }
            // The stored value is the entry index: a value of "2" shows entries[2] as summary and,
            // by the mapping below, forces dark mode.
            findPreference<ListPreference>("theme_mode")?.let {
                val entries = it.context.resources.getStringArray(R.array.theme_entries)
                it.summary = entries[it.value.toString().toInt()]
                it.setOnPreferenceChangeListener { preference, newValue ->
                    preference.summary = entries[newValue.toString().toInt()]
                    // Entry index 1 is light, 2 is dark, anything else follows the system
                    AppCompatDelegate.setDefaultNightMode(
                        when (newValue.toString().toInt()) {
                            1 -> AppCompatDelegate.MODE_NIGHT_NO
                            2 -> AppCompatDelegate.MODE_NIGHT_YES
                            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        }
                    )
                    true
                }
            }
            findPreference<Preference>("import_settings")?.setOnPreferenceClickListener {
                importSettings.launch(
                    Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .apply { type = "application/zip" }
                )
                true
            }
            // Builds the exportable list: every DataStore file except user.preferences_pb, plus
            // config.xml and the default shared preferences file named after the package.
            findPreference<Preference>("export_settings")?.setOnPreferenceClickListener {
                files.clear()
                selectFiles.clear()
                fileBooleans.clear()
                files.addAll(File(requireContext().filesDir.toString() + "/datastore").listFiles()!!)
                files.remove(
                    File(requireContext().filesDir.toString() + "/datastore/user.preferences_pb")
                )
                files.add(File(requireContext().dataDir.toString() + "/shared_prefs/config.xml"))
                files.add(File("${requireContext().dataDir}/shared_prefs/${requireContext().packageName}_preferences.xml"))
                // Every item starts unticked, which matches the just-cleared selection list.
                repeat(files.size) { fileBooleans.add(false) }
                BaseDialog(requireContext())
                    .setTitle(R.string.export_settings)
                    .setMultiChoiceItems(
                        files.map {
                            it.name
                        }.toTypedArray(),
                        fileBooleans.toBooleanArray()
                    ) { _, which, isChecked ->
                        if (isChecked) {
                            selectFiles.add(files[which])
                        } else {
                            selectFiles.remove(files[which])
                        }
                    }
                    .setNegativeButton(android.R.string.cancel) { _: DialogInterface?, _: Int -> }
                    .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
                        exportSettings.launch(
                            Intent(Intent.ACTION_CREATE_DOCUMENT)
                                .apply {
                                    type = "application/zip"
                                    putExtra(
                                        Intent.EXTRA_TITLE,
                                        "settings_3.0.0_" +
                                                System.currentTimeMillis().toString() + ".zip"
                                    )
                                }
                        )
                    }
                    .show()
                true
            }
        }
    }

    class ServiceManageFragment : PreferenceFragmentCompat() {

        /**
         * Kept in a field so onResume can resync the switch with the system state.
         */
        private var notificationListening: SwitchPreferenceCompat? = null

        /**
         * Asks the system which packages hold notification listener access and checks whether this
         * app's package is among them.
         */
        private fun isNotificationListenersEnabled(): Boolean {
            return NotificationManagerCompat.getEnabledListenerPackages(requireContext())
                .contains(requireContext().packageName)
        }

        /**
         * Wires a switch to a service class: turning it on starts the service, turning it off
         * stops it; returning true lets the new value be stored.
         */
        private fun <T> setPreferenceChangeListener(key: String, clazz: Class<T>) {
            findPreference<SwitchPreferenceCompat>(key)?.setOnPreferenceChangeListener { _, newValue ->
                if (newValue as Boolean) {
                    requireActivity().startService(
                        Intent(requireContext(), clazz)
                    )
                } else {
                    requireActivity().stopService(
                        Intent(requireContext(), clazz)
                    )
                }
                true
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.service_manage_preferences, rootKey)
            notificationListening =
                findPreference("notification_listening_service")
            // The switch cannot grant listener access itself, so a click opens the system listener
            // settings page; the switch is corrected in onResume once the user returns.
            notificationListening?.setOnPreferenceClickListener {
                startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                true
            }
            setPreferenceChangeListener("is_use_backup_rules_service", BackUpService::class.java)
            setPreferenceChangeListener("is_use_upgrade_rules_service", AutoUpgradeRuleService::class.java)
            setPreferenceChangeListener("is_use_scheduled_cleanup_notification_service", DeleteOverdueNotificationService::class.java)
        }

        /**
         * Overrides whatever the user toggled with the real permission state each time the page
         * becomes visible.
         */
        override fun onResume() {
            notificationListening?.isChecked = isNotificationListenersEnabled()
            super.onResume()
        }
    }
}
