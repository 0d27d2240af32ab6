package top.quatevik.notificationfilter.data

/**
 * The events (actions) of a rule, by code: 0 remove, 1 share, 2 click, 4 fixed, 5 tip, 6 copy,
 * 7 click a button, 8 open a page, 9 broadcast (speak), 10 barrage, 11 ringtone, 12 vibration,
 * 13 share to an app, 14 send to a server, 15 popup, 16 easy share, 17 shortcut, 18 save,
 * 19 toast, 22 floating widget.
 */
object RuleEventData {
    /** The events that broadcast mode speaks instead of running (RuleBroadcastHelper). */
    val ruleBroadcastMode: List<Short> = listOf<Short>(1, 4, 5, 6, 9, 10, 15, 19)
}
