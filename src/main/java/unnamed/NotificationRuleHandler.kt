/*
 * Carries out the remove part of a notification filter rule: an optional repeat window decides
 * whether to act, then after a set delay the notification is snoozed or cancelled. It can also
 * clear other active notifications that share its key prefix. Repeat state lives in a map owned by
 * the instance, so it persists across calls. cancelAfterDelay runs the same wait-then-remove steps
 * through the service companion, given only a key.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.RepeatNotification
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData
import top.quatevik.notificationfilter.data.export_and_import.RuleRemoveData
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

class NotificationRuleHandler(private val context: Context) : NotificationActionHandler {
    /**
     * Maps a rule uid plus its matched content to the time in milliseconds when that pair was
     * first seen in the current window.
     */
    private val repeatTimestamps = mutableMapOf<RepeatNotification, Long>()
    private val prefs: SharedPreferences = MyApplication.settings.preferences
    private val scope = MainScope()

    suspend fun applyRemoveRule(
        rule: FilterRuleData,
        notificationTime: Long,
        service: FilterNotificationListenerService,
        notificationInfo: NotificationInfo,
        sbn: StatusBarNotification
    ) {
        val removeRule = rule.remove ?: RuleRemoveData()
        try {
            // With repeat on, a notification is only recorded the first time it is seen
            var shouldExecute = !removeRule.repeat

            if (removeRule.repeat) {
                val repeatKey = RepeatNotification(
                    rule.rule.rUid,
                    RuleMatcher.Companion.matchContent(
                        rule,
                        notificationInfo.title,
                        notificationInfo.channelId,
                        notificationInfo.content,
                        emptyList()
                    )
                )

                // The first sighting only records its time and leaves shouldExecute false; later
                // sightings execute, and once the window has passed the entry is dropped, so the
                // next sighting counts as the first again. Example: repeatHour 1 and repeatMinute
                // 30 give (3600 + 1800) * 1000 = 5,400,000 ms.
                if (!repeatTimestamps.containsKey(repeatKey)) {
                    repeatTimestamps[repeatKey] = System.currentTimeMillis()
                } else {
                    val lastTime = repeatTimestamps[repeatKey] ?: 0L
                    val threshold = (removeRule.repeatHour * 3600 + removeRule.repeatMinute * 60) * 1000L

                    if (System.currentTimeMillis() > lastTime + threshold) {
                        if (repeatTimestamps.containsKey(repeatKey)) {
                            shouldExecute = true
                        }
                        repeatTimestamps.remove(repeatKey)
                    } else {
                        shouldExecute = true
                    }
                }
            }

            if (shouldExecute) {
                // Example: minute 1 and second 30 give 90 * 1000 = 90,000 ms of suspension before
                // acting.
                val delayTime = (removeRule.hour * 3600 + removeRule.minute * 60 + removeRule.second) * 1000L
                delay(delayTime)

                if (sbn.isOngoing && removeRule.fixed) {
                    // Ongoing notifications marked fixed are snoozed for 1000 * 60 * 60 * 24 * 365
                    // = 31,536,000,000 ms (365 days) instead of being cancelled.
                    service.snoozeNotification(sbn.key, 1000L * 60 * 60 * 24 * 365)
                } else {
                    service.cancelNotificationDelayed(0, service, sbn)
                }
            }

            if (removeRule.before) {
                service.activeNotifications.forEach { activeSbn ->
                    if (activeSbn.key.contains(sbn.key.split("|")[0] + "|" + sbn.key.split("|")[1] + "|")) {
                        service.cancelNotification(activeSbn.key)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are recorded with the rule uid and notification time and are not rethrown.
            recordFailure(rule.rule.rUid, notificationTime, 0, e.toString())
        }
    }

    suspend fun cancelAfterDelay(
        remove: RuleRemoveData,
        listener: FilterNotificationListenerService.Companion,
        fixed: Boolean,
        key: String
    ) {
        val delayDuration = (remove.hour * 3600 + remove.minute * 60 + remove.second) * 1000L
        delay(delayDuration)
        if (fixed) {
            listener.snooze(key, 1000L * 60 * 60 * 24 * 365)
        } else {
            listener.cancel(key)
        }
        if (remove.before) {
            // If the companion returns a null list, this clearing step is skipped.
            listener.activeNotifications?.forEach { sbn ->
                if (sbn.key.contains(key.split("|")[0] + "|" + key.split("|")[1] + "|")) {
                    listener.cancel(sbn.key)
                }
            }
        }
    }
}
