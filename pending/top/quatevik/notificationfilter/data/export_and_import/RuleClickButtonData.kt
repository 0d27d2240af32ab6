/*
 * Converts imported click-button rule settings into a te1 model tied to the rule id passed in by
 * the caller.
 */
package top.quatevik.notificationfilter.data.export_and_import

import unnamed.te1

data class RuleClickButtonData(
    val time: Int,
    val buttonGroup: List<String>,
    val tip: Boolean,
    val suspendedTip: Boolean,
    val tipText: String = "\$button"
) {
    fun toModel(rUid: String): te1 {
        return te1(
            viewBtnTime = time,
            rUid = rUid,
            viewBtnGroup = buttonGroup.toString().substring(startIndex = 1, endIndex = buttonGroup.toString().length-1),
            viewBtnTip = tip,
            viewBtnTipSuspended = suspendedTip,
            viewBtnTipText = try { tipText.ifEmpty { "" }} catch (_: Exception) { "" }
        )
    }
}
