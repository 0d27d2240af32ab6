/*
 * Turns click-button settings into a RuleClickButtonActionConfigModel for a rule uid, with the
 * button names joined into one string.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickButtonActionConfigModel

data class RuleButtonData(
    val time: Int = 0,
    val buttonGroup: List<String> = listOf(),
    val tip: Boolean = false,
    val suspendedTip: Boolean = false,
    val tipText: String = "\$button"
) {
    fun toModel(rUid: String): RuleClickButtonActionConfigModel = RuleClickButtonActionConfigModel(
        0,
        rUid,
        try { time } catch (_: Exception) { 0 },
        buttonGroup.toString().substring(1, buttonGroup.toString().length - 1),
        try { tip } catch (_: Exception) { false },
        try { suspendedTip } catch (_: Exception) { false },
        try { tipText.ifEmpty { "\$button" } } catch (_: Exception) { "\$button" },
    )
}
