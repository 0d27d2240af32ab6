/*
 * Maps imported click-notification rule settings onto a bf1 model for the given rule id, with the
 * tip flags going into the type fields.
 */
package top.quatevik.notificationfilter.data.export_and_import

import unnamed.bf1

data class RuleClickNotificationData(
    val time: Int,
    val tip: Boolean,
    val suspendedTip: Boolean,
    val tipText: String = "\$app"
) {
    fun toModel(rUid: String): bf1 {
        return bf1(
            rUid = rUid,
            time = time,
            type = tip,
            typeSuspended = suspendedTip,
            typeText = try { tipText.ifEmpty { "" }} catch (_: Exception) { "" }
        )
    }
}
