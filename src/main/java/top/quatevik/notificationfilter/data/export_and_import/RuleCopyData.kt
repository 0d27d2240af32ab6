/*
 * Turns copy settings into a RuleCopyActionConfigModel for a rule uid.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleCopyActionConfigModel

data class RuleCopyData(
    val tip: Boolean = false,
    var text: String = "\$t_all \$s_all \$c_all"
) {
    fun toModel(rUid: String): RuleCopyActionConfigModel = RuleCopyActionConfigModel(
        0,
        rUid,
        try { tip } catch (_: Exception) { false },
        try { text.ifEmpty { "\$t_all \$s_all \$c_all" } } catch (_: Exception) { "\$t_all \$s_all \$c_all" },
    )
}
