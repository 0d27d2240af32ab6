/*
 * Holds the exported settings of a share action and turns them into a RuleShareActionConfigModel
 * for a given rule uid. Each field passes through reOnTry with its own default as the fallback.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareActionConfigModel

/**
 * Each constructor default equals the value given to reOnTry for that field. A freshly built
 * instance therefore converts to the same defaults.
 */
data class RuleShareData(
    val title: String = "\$t_all",
    val subtitle: String = "\$s_all",
    val content: String = "\$c_all",
    val type: Int = 1,
    val second: Int = 5,
    val followType: Int = 0,
) {
    // Empty text fields fall back to the title placeholder
    fun toModel(rUid: String) = RuleShareActionConfigModel(
        rUid = rUid,
        type = type.reOnTry { 1 },
        second = second.reOnTry { 5 },
        followType = followType.reOnTry { 0 },
        title = title.reOnTry { "\$t_all" }.ifEmpty { "\$t_all" },
        subtitle = subtitle.reOnTry { "\$s_all" }.ifEmpty { "\$t_all" },
        content = content.reOnTry { "\$c_all" }.ifEmpty { "\$t_all" }
    )
}
