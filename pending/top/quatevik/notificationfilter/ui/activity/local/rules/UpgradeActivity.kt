/*
 * Runs a one-time data upgrade before the main screen opens, choosing the path from the stored
 * "upgradeVersion" preference. A value of 0 deletes three notification channels and runs the
 * initial upgrade. A value of 10 migrates the database and deletes the old files. Both paths then
 * store 20, so later launches go straight to MainActivity.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import top.quatevik.notificationfilter.ui.activity.local.MainActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.DatabaseMigration
import unnamed.InitialUpgrade

class UpgradeActivity : BaseActivity() {
	@SuppressLint("SetTextI18n")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_upgrade)
		val description = findViewById<TextView>(R.id.description)
		
		val sp = MyApplication.preferences()
		val upgradeVersion = sp.sharedPreferences().getInt("upgradeVersion", 0)
		// Any other value, such as 20 after a finished upgrade, leaves nothing to do.
		if (upgradeVersion != 0 && upgradeVersion != 10) {
			startActivity(Intent(this, MainActivity::class.java))
			finish()
			return
		}
		
		lifecycleScope.launch {
			if (upgradeVersion == 0) {
				MyApplication.notificationManager().let {
					it.deleteNotificationChannel("1000000")
					it.deleteNotificationChannel("2000000")
					it.deleteNotificationChannel("3000000")
				}
				InitialUpgrade.upgrade(description)
				// This runs only after the upgrade call returns, so a run interrupted earlier
				// repeats it on the next launch.
				sp.editor().apply() {
					putInt("upgradeVersion", 20)
					apply()
				}
			}
			if (upgradeVersion == 10) {
				Snackbar.make(description, R.string.upgrade, Snackbar.LENGTH_SHORT).show()
				DatabaseMigration.migrate(description)
				// Remove the old database files once their content has been migrated
				val dbDir = File(dataDir, "databases")
				dbDir.listFiles()!!.forEach {
					if (it.absolutePath.contains("notification_filter")) {
						it.delete()
					}
				}
				sp.editor().apply() {
					putInt("upgradeVersion", 20)
					apply()
				}
			}
			cancel()
			startActivity(Intent(this@UpgradeActivity, MainActivity::class.java))
			finish()
		}
	}
	
	/**
	 * Not calling super keeps back from closing the screen while the upgrade runs.
	 */
	override fun onBackPressed() {
		Toast.makeText(this, getString(R.string.upgrade_activity_tip), Toast.LENGTH_SHORT).show()
	}
}
