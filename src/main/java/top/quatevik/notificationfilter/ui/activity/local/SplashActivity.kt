/*
 * Chooses the first screen at launch from two stored values: the "init" flag in the preferences
 * DataStore and the upgrade version in the shared settings. An initialized install whose version
 * is below 45 goes to the upgrade screen, and any other initialized install goes to the main
 * screen. An uninitialized install is stamped with version 45 before being sent to setup. The
 * splash closes itself after starting the target.
 */
package top.quatevik.notificationfilter.ui.activity.local

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import top.quatevik.notificationfilter.ui.activity.InitActivity
import unnamed.DataStores

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initActivity = Intent(this, InitActivity::class.java)
        val mainActivity = Intent(this, MainActivity::class.java)
        val upgradeActivity = Intent(this, UpgradeActivity::class.java)
        // A missing value defaults to 45, which counts as current. For example, a stored 30 with
        // init true leads to the upgrade screen.
        val upgradeVersion = MyApplication.settings.preferences.getInt("upgradeVersion", 45)
        lifecycleScope.launch {
            // Only the first emitted preferences snapshot decides where to go
            DataStores.of(this@SplashActivity).data.first { data ->
                val inited = data[booleanPreferencesKey("init")] == true
                val targetActivity = if (inited) {
                    if (upgradeVersion < 45) upgradeActivity
                    else mainActivity
                } else {
                    // Saving 45 here means a fresh install that finishes setup reads as current on
                    // later launches.
                    val editor = MyApplication.settings.editor
                    editor.putInt("upgradeVersion", 45)
                    editor.apply()
                    initActivity
                }
                startActivity(targetActivity)
                finish()
                // Returning true satisfies first's predicate, which ends collection, so navigation
                // and finish run once.
                true
            }
        }
    }
}
