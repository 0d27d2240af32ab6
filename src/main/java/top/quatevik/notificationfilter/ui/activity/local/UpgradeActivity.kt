/*
 * Runs the data migrations for an older stored upgrade version, then opens the main screen. The
 * version is read once. Each migration block whose threshold covers that value runs in order,
 * shows a snackbar and stamps the version as 45.
 */
package top.quatevik.notificationfilter.ui.activity.local

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.Migrations

class UpgradeActivity : BaseActivity() {

    /**
     * Super is not called, so Back only shows a tip and cannot leave during migration.
     */
    override fun onBackPressed() {
        Toast.makeText(this, getString(R.string.upgrade_activity_tip), Toast.LENGTH_SHORT).show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade)
        val view = findViewById<TextView>(R.id.description)
        val settings = MyApplication.settings
        val upgradeVersion = settings.preferences.getInt("upgradeVersion", 45)
        lifecycleScope.launch {
            // Both checks use the value read before launch, not the newly saved 45. Version 20
            // runs both migrations, while version 25 runs only the second.
            if (upgradeVersion <= 20) {
                Snackbar.make(view, R.string.upgrade, Snackbar.LENGTH_LONG).show()
                Migrations.migrateFromVersion20(view)
                val editor = settings.editor
                editor.putInt("upgradeVersion", 45)
                editor.apply()
            }
            if (upgradeVersion <= 30) {
                Snackbar.make(view, R.string.upgrade, Snackbar.LENGTH_LONG).show()
                Migrations.migrateFromVersion30(view)
                val editor = settings.editor
                editor.putInt("upgradeVersion", 45)
                editor.apply()
            }
            // Runs after both migration blocks, or at once when neither threshold matches.
            startActivity(Intent(this@UpgradeActivity, MainActivity::class.java))
            finish()
        }
    }
}
