package top.quatevik.notificationfilter.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import unnamed.RuleImporter

class AutoUpgradeRuleService : Service() {
    val scope = MainScope()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Cancelling the scope ends the hourly loop, which would otherwise run for as long as the
        // scope lives.
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        val isAutoUpgrade =
            getSharedPreferences(
                this.packageName + "_preferences",
                MODE_PRIVATE
            ).getBoolean("is_auto_upgrade_rule", true)
        // The preference is read once, before the loop starts, so a later change to it is only
        // seen when the service is started again.
        scope.launch {
            // Check for rule updates once an hour
            for (i in 0 until Int.MAX_VALUE) {
                // The wait comes before the first check, so nothing is fetched until an hour after
                // start: 60 * 60 * 1000 = 3,600,000 ms.
                delay(60 * 60 * 1000)
                // Any exception is caught inside the loop, so a failed fetch or download only
                // skips this hour and the next hour still runs.
                try {
                    MyApplication.userRepository.getCount()
                        .toLong().let { count ->
                            if (count > 0 || count == -1L) {
                                if (isAutoUpgrade) {
                                    MyApplication.ruleRepository
                                        .uploadRules(
                                            MyApplication.ruleDatabase().ruleDao.getAllRules().associate { it.rUid to it.versionCode }
                                        ).forEach { cloudId ->
                                            val result = RuleImporter.getOrCreate()
                                                .importRule(
                                                    cloudId,
                                                    this@AutoUpgradeRuleService.applicationContext
                                                )
                                            ("onStartCommand: $result")
                                        }
                                }
                            }
                        }
                } catch (e: Exception) {
                    ("onStartCommand: $e")
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
