/*
 * Periodically deletes stored notifications that are older than a retention period the user
 * chooses. Each start command reads the period from the default shared preferences and replaces
 * any earlier cleanup loop. The loop then repeatedly passes all known packages and a cutoff
 * timestamp to getOverdue and hands the result to NotificationCleaner.
 */
package top.quatevik.notificationfilter.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import unnamed.NotificationCleaner

class DeleteOverdueNotificationService:Service() {
    val scope = MainScope()
    private var cleanupJob: Job? = null
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The option strings map to 90, 60, 30, 15, 10 or 5 days in milliseconds; a missing key
        // defaults to "2" and any unknown value also gives 30 days, e.g. "3" is 3600000 × 24 × 15
        // = 1,296,000,000 ms.
        val time = when (getSharedPreferences(packageName + "_preferences", MODE_PRIVATE).getString("notification_save_time","2")){
            "0" -> 3600000L * 24L * 90
            "1" -> 3600000L * 24L * 60
            "2" -> 3600000L * 24L * 30
            "3" -> 3600000L * 24L * 15
            "4" -> 3600000L * 24L * 10
            "5" -> 3600000L * 24L * 5
            else -> 3600000L * 24L * 30
        }
        // Cancelling first keeps repeated starts from stacking loops and lets a changed retention
        // period take effect on the next start.
        cleanupJob?.cancel()
        cleanupJob = scope.launch {
            // Every 2.5 hours, deletes notifications older than the configured save time
            repeat(Int.MAX_VALUE) {
                // The first deletion happens only after this delay, not when the service starts.
                delay(9000000L)
                val apps = MyApplication.packageDatabase().packageDao.getAllPackages()
                NotificationCleaner.delete(
                    MyApplication.notificationDatabase().notificationDao
                        .getOverdue(apps, System.currentTimeMillis() - time)
                )
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
