package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.R

/**
 * The actions a rule runs when a notification matches, by event code (the codes of the editor's
 * routes, NavigateByActionTypeAction): [eventList] and [eventName] pair up by index.
 */
object RuleEventData {
    val eventList: List<Short> = listOf<Short>(0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22)

    val eventName: List<Int> = listOf(
        R.string.remove_notification, R.string.share_action, R.string.auto_clicked_notification,
        R.string.fixed_notification, R.string.tip_notification, R.string.copy_notification,
        R.string.auto_clicked_notification_button, R.string.open_page, R.string.broadcast_notification,
        R.string.barrage_notification, R.string.custom_ringtone, R.string.custom_vibration,
        R.string.share_to_app, R.string.share_to_server, R.string.popup_notification, R.string.easy_sharing,
        R.string.open_shortcut, R.string.save_notification_action, R.string.toast_notification,
        R.string.open_widget_action
    )

    /**
     * The events that broadcast mode may replace with a broadcast (9), RuleBroadcastHelper: those
     * that show or play something.
     */
    val ruleBroadcastMode: List<Short> = listOf<Short>(1, 4, 5, 6, 10, 11, 12, 15, 19)
}
