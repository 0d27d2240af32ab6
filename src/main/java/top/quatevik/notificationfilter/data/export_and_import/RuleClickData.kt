/*
 * Turns click-notification settings into a RuleClickNotificationActionConfigModel for a rule uid.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickNotificationActionConfigModel

data class RuleClickData(
    val time: Int = 0,
    val tip: Boolean = false,
    val suspendedTip: Boolean = false,
    val tipText: String = "\$app",
) {
    fun toModel(rUid: String): RuleClickNotificationActionConfigModel = RuleClickNotificationActionConfigModel(
        0,
        rUid,
        time,
        try { tip } catch (_: Exception) { false },
        try { suspendedTip } catch (_: Exception) { false },
        try { tipText } catch (_: Exception) { "\$app" },
    )
}
