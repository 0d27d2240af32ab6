/*
 * Shows five privacy switches backed by one PrivacySetting object that the activity reads from the
 * user repository, and sends every switch change back through that repository. The activity loads
 * the setting inside a coroutine and then places a PrivacySettingsFragment holding it into the
 * settings container. Each switch copies its starting state from a field of that shared object.
 * Its listener writes the new value into the same object, and saveSetting then serializes the
 * whole object. The object survives recreation as JSON in the fragment's saved state.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity

/**
 * 隐私设置
 */
class PrivacySettingsActivity : BaseActivity() {
    fun onBackClick(view:View){
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment itself, and the setting comes back from that fragment's saved state.
        if (savedInstanceState == null) {
            // The setting is read inside a lifecycle coroutine, so the fragment transaction is
            // committed only after getPrivacySetting returns.
            lifecycleScope.launch{
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.settings,
                        PrivacySettingsFragment(MyApplication.userRepository.getPrivacySetting())
                    )
                    .commit()
                // This cancels only the coroutine's own job once the transaction is committed.
                cancel()
            }
        }
        findViewById<MaterialToolbar> (R.id.topAppBar).apply {
            title = getString(R.string.privacy_setting)
            this.setNavigationOnClickListener{
                onBackClick(it)
            }
        }
    }

    /**
     * The default argument lets the framework build the fragment with no arguments.
     */
    class PrivacySettingsFragment(private var privacySetting: PrivacySetting = PrivacySetting()) : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // On recreation the fragment manager builds this fragment with no argument; the setting
            // it held comes back from its saved state.
            savedInstanceState?.getString("privacySetting")?.let { privacySetting = Gson().fromJson(it, PrivacySetting::class.java) }
            setPreferencesFromResource(R.xml.privacy_setting_preferences, rootKey)
            // Every switch follows the same steps. A key missing from the XML is skipped through
            // the null-safe call. Returning true from the listener lets the switch keep its new
            // state before the request finishes.
            findPreference<SwitchPreferenceCompat>("isShowUserInfo")?.let {
                it.isChecked = privacySetting.showUserInfo
                it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    privacySetting.showUserInfo = newValue as Boolean
                    saveSetting(preference)
                    true
                }
            }
            findPreference<SwitchPreferenceCompat>("isShowRules")?.let {
                it.isChecked = privacySetting.showRules
                it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    privacySetting.showRules = newValue as Boolean
                    saveSetting(preference)
                    true
                }
            }
            findPreference<SwitchPreferenceCompat>("isShowFollowUsers")?.let {
                it.isChecked = privacySetting.showFollowUsers
                it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    privacySetting.showFollowUsers = newValue as Boolean
                    saveSetting(preference)
                    true
                }
            }
            findPreference<SwitchPreferenceCompat>("isShowFollowPackages")?.let {
                it.isChecked = privacySetting.showFollowPackages
                it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    privacySetting.showFollowPackages = newValue as Boolean
                    saveSetting(preference)
                    true
                }
            }
            findPreference<SwitchPreferenceCompat>("isShowFans")?.let {
                it.isChecked = privacySetting.showFans
                it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    privacySetting.showFans = newValue as Boolean
                    saveSetting(preference)
                    true
                }
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            // The whole object is stored as JSON under the same key that onCreatePreferences reads
            // back.
            outState.putString("privacySetting", Gson().toJson(privacySetting))
        }

        /**
         * Sends the full serialized setting, not just the changed field. A null or empty result
         * counts as failure and any other string as success, and a short toast is shown using the
         * preference's context.
         */
        fun saveSetting(preference: Preference){
            lifecycleScope.launch {
                val result = MyApplication.userRepository.getUserData(
                    Gson().toJson(privacySetting)
                )
                Toast.makeText(
                    preference.context,
                    if (TextUtils.isEmpty(result)){
                        R.string.update_fail_tips
                    }else{
                        R.string.update_success_tips
                    },
                    Toast.LENGTH_SHORT
                ).show()
                cancel()
            }
        }
    }
}
