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
        if (task.runDateRanges.isNotEmpty()) {
            // Days are stored as ", "-separated integers with Monday as 0, so "0, 4" means Monday
            // and Friday.
            val weekDays = task.runDateRanges.split(", ").map { it.toInt() }
            var index = LocalDateTime.now().dayOfWeek.value - 1
            if (!weekDays.contains(index)) {
                return false
            }
        }
        var hit = false
        if (task.runTimeRanges.isNotEmpty()) {
            // Accepts hours 00 to 23 and minutes 00 to 59, and several ranges may appear in one
            // string.
            val pattern =
                Regex("(20|21|22|23|[0-1]\\d):([0-5]\\d)-(20|21|22|23|[0-1]\\d):([0-5]\\d)")
            for (match in pattern.findAll(task.runTimeRanges)) {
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
        delay(task.delay * 1000L)
        return hit
    }

    suspend fun processRule(task: Task) {
        var isActive = isActiveNow(task)
        // The counter drops on every call. When it reaches zero it resets to count and the
        // action is forced, so count 3 forces every third call; count 0 (the task screen sets
        // none) counts nothing.
        if (task.count > 0) {
            task.runCount--
            if (task.runCount <= 0) {
                task.runCount = task.count
                isActive = true
            }
        }
        // The task is saved before the active check, so the counter persists even when nothing
        // changes.
        MyApplication.taskDatabase().taskDao.update(task)
        if (!isActive) return
        val ruleDao = MyApplication.ruleDatabase().ruleDao
        // A rule task (type 0) switches its rules on (operate 0) or off, as the rule list's switch
        // does; a broadcast-mode task (type 1) turns broadcast mode on (operate 0) or off.
        when (task.type) {
            0 -> task.rUIds.split(",").forEach { ruleDao.setUseByRUid(it.trim(), task.operate == 0) }
            1 -> FilterNotificationListenerService.isFormatEnabled.value = task.operate == 0
            else -> {}
        }
    }

    suspend fun updateRules(tasks: List<Task>) {
        for (task in tasks) {
            if (!isActiveNow(task)) continue
            // Passes true only for rule tasks (type 0): the listener reads the rules again.
            FilterNotificationListenerService.setRulesChanged(task.type == 0)
        }
    }

    suspend fun cancelMatching(tasks: List<Task>) {
        for (task in tasks) {
            if (!isActiveNow(task)) continue
            task.rUIds.split(",").forEach { MyApplication.ruleDatabase().ruleDao.setUseByRUid(it.trim(), false) }
        }
    }
}
