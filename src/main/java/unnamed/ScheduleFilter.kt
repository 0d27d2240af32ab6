package unnamed

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

object ScheduleFilter {
    // Checks the weekday and time range of the task, waits the task's delay and reports whether a time range matched.
    suspend fun isActiveNow(task: Task): Boolean {
        if (task.weekDays.isNotEmpty()) {
            // Days are stored as ", "-separated integers with Monday as 0, so "0, 4" means Monday
            // and Friday.
            val weekDays = task.weekDays.split(", ").map { it.toInt() }
            var index = LocalDateTime.now().dayOfWeek.value - 1
            if (!weekDays.contains(index)) {
                return false
            }
        }
        var hit = false
        if (task.timeRange.isNotEmpty()) {
            // Accepts hours 00 to 23 and minutes 00 to 59, and several ranges may appear in one
            // string.
            val pattern =
                Regex("(20|21|22|23|[0-1]\\d):([0-5]\\d)-(20|21|22|23|[0-1]\\d):([0-5]\\d)")
            for (match in pattern.findAll(task.timeRange)) {
                val time = match.value
                if (TextUtils.isEmpty(time)) continue
                val times = time.split("-")
                val startTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).parse("1970-01-01 ${times[0]}:00")?.time ?: 0L
                val endTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).parse("1970-01-01 ${times[1]}:00")?.time ?: 0L
                val currentTime = LocalDateTime.now()
                // All three times are parsed on the same fixed date, so only hour and minute are
                // compared. Both ends of a range are inclusive.
                val current = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).parse("1970-01-01 ${currentTime.hour}:${currentTime.minute}:00")?.time ?: 0L
                if (startTime <= current && current <= endTime) {
                    hit = true
                    break
                }
            }
        }
        // A weekday mismatch returns before this wait. An empty time range still waits and reports
        // false.
        delay(task.delaySeconds * 1000L)
        return hit
    }

    suspend fun processRule(task: Task) {
        var isActive = isActiveNow(task)
        // The counter drops on every call. When it reaches zero it resets to repeatCount and the
        // action is forced, so repeatCount 3 forces every third call.
        task.remainingCount--
        if (task.remainingCount <= 0) {
            task.remainingCount = task.repeatCount
            isActive = true
        }
        // The task is saved before the active check, so the counter persists even when nothing
        // changes.
        MyApplication.instance.taskDatabase.taskDao().updateTask(task)
        if (!isActive) return
        val ruleDao = MyApplication.instance.database.ruleDao()
        // Type 0 and unknown types change no rule flag here.
        when (task.type) {
            1 -> ruleDao.setCancelled(task.packageName, false)
            2 -> ruleDao.setFilterEnabled(task.packageName, true)
            3 -> ruleDao.setFilterEnabled(task.packageName, false)
            4 -> ruleDao.setHidden(task.packageName, true)
            5 -> ruleDao.setHidden(task.packageName, false)
            6 -> ruleDao.setMuted(task.packageName, true)
            7 -> ruleDao.setMuted(task.packageName, false)
            else -> {}
        }
    }

    suspend fun updateRules(tasks: List<Task>) {
        for (task in tasks) {
            if (!isActiveNow(task)) continue
            // Passes true only for type 0 tasks.
            FilterNotificationListenerService.setRulesChanged(task.type == 0)
        }
    }

    suspend fun cancelMatching(tasks: List<Task>) {
        for (task in tasks) {
            if (!isActiveNow(task)) continue
            MyApplication.instance.database.ruleDao().setCancelled(task.packageName, true)
        }
    }
}
