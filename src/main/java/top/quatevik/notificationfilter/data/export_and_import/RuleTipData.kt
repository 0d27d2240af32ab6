/*
 * Holds an exported tip action's texts and channel and maps them onto a RuleTipActionConfigModel
 * for a rule uid. Fallbacks come through reOnTry and ifEmpty.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleTipActionConfigModel

/**
 * An empty channel becomes "tip_default", which is the same value as the constructor default.
 */
data class RuleTipData(
    var title: String = "\$t_all",
    val subtitle: String = "\$s_all",
    var content: String = "\$c_all",
    val channel: String = "tip_default",
) {
    // Empty text fields fall back to the title placeholder
    fun toModel(rUid: String) = RuleTipActionConfigModel(
        rUid = rUid,
        title = title.reOnTry { "\$t_all" }.ifEmpty { "\$t_all" },
        subtitle = subtitle.reOnTry { "\$s_all" }.ifEmpty { "\$t_all" },
        content = content.reOnTry { "\$c_all" }.ifEmpty { "\$t_all" },
        channel = channel.reOnTry { "tip_default" }.ifEmpty { "tip_default" }
    )

}
