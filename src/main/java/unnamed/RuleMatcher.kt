/*
 * Matches a notification against a rule in fixed order: use flag and run time first, then the
 * notification id, then the channel, then the selected ranges. Compiled patterns are cached per
 * rule text. matches answers yes or no, while matchContent returns the matched texts. isRunTime is
 * public with a replaceable clock, so a given moment can be checked.
 */
package unnamed

import java.time.LocalDateTime
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData

/**
 * Decides whether a rule applies to a posted notification. A rule's texts (channel, notification,
 * title, subtitle, content, button) are regular expressions found anywhere in the notification's
 * field; an empty text matches anything. Ranges: 0 title, 1 content, 3 button, 4 subtitle. Match
 * type 0 needs every selected range to match, 1 any of them.
 */
class RuleMatcher {
    companion object {
        fun matches(rule: FilterRuleData, info: NotificationInfo): Boolean {
            val model = rule.rule
            // These checks come first, so a rule that is not in use or out of its time never
            // reaches the regex step.
            if (!model.isUse || !isRunTime(model.runDateRanges, model.runTimeRanges)) return false
            // The id is matched as decimal text with containsMatchIn, so a rule text "12" also
            // matches id 112.
            if (!find(model.ruleNotification, info.notificationId.toString())) return false
            // With no ranges selected, only the channel decides the result.
            if (rule.range.isEmpty()) return find(model.ruleChannel, info.channelId)
            return matchedChecks(rule, info.title, info.channelId, info.content, buttonTitles(info), info.subtitle) != null
        }

        /**
         * The texts of the selected ranges that matched, joined by new lines; empty when the channel
         * or the rule's ranges do not match. The subtitle range is checked when a subtitle is given.
         * The remove action's repeat check keys on it.
         */
        fun matchContent(rule: FilterRuleData, title: String, channelId: String, content: String, buttons: List<String>, subtitle: String? = null): String =
            matchedChecks(rule, title, channelId, content, buttons, subtitle)?.joinToString("\n") { it.first } ?: ""

        private fun matchedChecks(rule: FilterRuleData, title: String, channelId: String, content: String, buttons: List<String>, subtitle: String?): List<Pair<String, Boolean>>? {
            val model = rule.rule
            if (!find(model.ruleChannel, channelId)) return null
            // distinct counts a repeated code once. Codes other than 0, 1, 3 and 4 drop out, and
            // so does range 4 when no subtitle is given.
            val checks = rule.range.distinct().mapNotNull {
                when (it.toInt()) {
                    0 -> title to find(model.ruleTitle, title)
                    1 -> content to find(model.ruleContent, content)
                    // The button texts are joined with spaces to form the reported text. The range
                    // matches when any single button matches.
                    3 -> buttons.joinToString(" ") to buttons.any { button -> find(model.ruleButton, button) }
                    4 -> subtitle?.let { it to find(model.ruleSubTitle, it) }
                    else -> null
                }
            }
            // An empty checks list fails under both types: under type 0 because of isNotEmpty, and
            // under type 1 because any is false on an empty list.
            val matched = if (model.ruleMatchType == 1) checks.any { it.second } else checks.isNotEmpty() && checks.all { it.second }
            // Only the matched pairs are returned. Under type 1, if the title matches and the
            // content does not, only the title text is returned.
            return if (matched) checks.filter { it.second } else null
        }

        /** Each rule text compiled once; notifications are matched on several threads at a time. */
        private val patterns = java.util.concurrent.ConcurrentHashMap<String, Regex>()
        private val timeSlot = Regex("(20|21|22|23|[0-1]\\d):([0-5]\\d)-(20|21|22|23|[0-1]\\d):([0-5]\\d)")

        /**
         * Regex throws when a non-empty rule text is not a valid regular expression, so the call
         * fails instead of returning false.
         */
        private fun find(pattern: String, text: String) = pattern.isEmpty() || patterns.getOrPut(pattern) { Regex(pattern) }.containsMatchIn(text)

        private fun buttonTitles(info: NotificationInfo) =
            info.buttons.map { (it as top.quatevik.notificationfilter.model.notifications.NotificationButtonModel).title }

        /**
         * Weekdays are ", "-joined numbers with Monday as 0; time ranges are "HH:mm-HH:mm" slots,
         * both ends included. An empty value does not limit.
         */
        fun isRunTime(dateRanges: String, timeRanges: String, now: LocalDateTime = LocalDateTime.now()): Boolean {
            // now.dayOfWeek.value - 1 turns Wednesday, whose value is 3, into 2, which "0, 2, 4"
            // includes. A part that is not a number makes toInt throw.
            if (dateRanges.isNotEmpty() && (now.dayOfWeek.value - 1) !in dateRanges.split(", ").map { it.trim().toInt() }) return false
            // Slots are found anywhere in the text, and anything between them is ignored.
            val slots = timeSlot.findAll(timeRanges).toList()
            if (slots.isEmpty()) return true
            // 13:05 becomes minute 785, which falls inside "12:00-14:00" (720 to 840).
            val minute = now.hour * 60 + now.minute
            return slots.any {
                val (h1, m1, h2, m2) = it.destructured
                h1.toInt() * 60 + m1.toInt() <= minute && minute <= h2.toInt() * 60 + m2.toInt()
            }
        }
    }
}
