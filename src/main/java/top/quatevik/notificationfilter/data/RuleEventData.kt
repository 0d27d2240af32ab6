package top.quatevik.notificationfilter.data

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import top.quatevik.notificationfilter.R
import unnamed.FilterRuleViewModel

/**
 * The events (actions) of a rule, by code: 0 remove, 1 share, 2 click, 3 keep, 4 fixed, 5 tip,
 * 6 copy, 7 click a button, 8 open a page, 9 broadcast (speak), 10 barrage, 11 ringtone,
 * 12 vibration, 13 share to an app, 14 send to a server, 15 popup, 16 easy share, 17 shortcut,
 * 18 save, 19 toast, 22 floating widget. [eventList] holds the codes, and [eventName] and
 * [eventIcon] each one's name and icon at the same index.
 */
object RuleEventData {
    /**
     * Codes 20 and 21 are absent, so a code is not an index. Look up names and icons by the code's
     * position in this list.
     */
    val eventList: List<Short> = listOf<Short>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22)

    /**
     * Must keep eventList's order and length: initRuleEvent reads it by eventList's index, and a
     * shorter list throws IndexOutOfBoundsException.
     */
    val eventName: List<Int> = listOf(
        R.string.rule_action_set_silent_mode,
        R.string.share_action,
        R.string.click_notification,
        R.string.event_keep,
        R.string.fixed_notification,
        R.string.tip_notification,
        R.string.copy,
        R.string.auto_clicked_notification_button,
        R.string.open_page,
        R.string.rule_broadcast_mode,
        R.string.barrage_notification,
        R.string.custom_ringtone,
        R.string.custom_vibration,
        R.string.share_to_app,
        R.string.share_to_server,
        R.string.popup_notification,
        R.string.easy_sharing,
        R.string.open_shortcut,
        R.string.rule_event_save_notification,
        R.string.toast_notification,
        R.string.open_widget_action,
    )

    /**
     * Built from eventList so its length always matches; every event uses the same icon.
     */
    val eventIcon: List<Int> = eventList.map { R.drawable.ic_rule_event }

    /** The events that broadcast mode speaks instead of running (RuleBroadcastHelper). */
    val ruleBroadcastMode: List<Short> = listOf<Short>(1, 4, 5, 6, 9, 10, 15, 19)

    /** A checkable chip per event in [group]; the checked ones are the events [filter] looks for. */
    fun initRuleEvent(group: ChipGroup, filter: FilterRuleViewModel) {
        // Cleared first, so calling this again does not duplicate the chips.
        group.removeAllViews()
        eventList.forEachIndexed { index, event ->
            group.addView(Chip(group.context).apply {
                setText(eventName[index])
                setChipIconResource(eventIcon[index])
                isCheckable = true
                // Set before the listener is attached, so restoring the state does not write back
                // to filter.events.
                isChecked = event in filter.events
                // Writes straight into filter.events, so the chips and the filter stay in step.
                setOnCheckedChangeListener { _, checked -> if (checked) filter.events.add(event) else filter.events.remove(event) }
            })
        }
    }
}
