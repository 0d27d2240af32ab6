package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.R

/**
 * The events (actions) a rule can run. [eventList] holds the event codes that rules store, and
 * [eventName] and [eventIcon] hold each one's name and icon at the same index.
 */
object RuleEventData {
    val eventList: List<Short> = listOf<Short>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22)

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
        R.string.save_notification,
        R.string.toast_notification,
        R.string.open_widget_action,
    )

    val eventIcon: List<Int> = eventList.map { R.drawable.ic_rule_event }

    /** The events that the broadcast mode may replace with a spoken broadcast (event 9). */
    val ruleBroadcastMode: List<Short> = listOf<Short>(1, 4, 5, 6, 9, 10, 15, 19)
}
