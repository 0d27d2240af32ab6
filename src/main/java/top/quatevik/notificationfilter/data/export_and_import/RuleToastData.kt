/*
 * Wraps an exported toast text and converts it into a RuleToastActionConfigModel for a rule uid.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel

data class RuleToastData(
    var text: String = "\$t_all \$s_all \$c_all"
) {
    /**
     * An empty text reverts to the combined default, so "" becomes "$t_all $s_all $c_all".
     */
    fun toModel(rUid: String) = RuleToastActionConfigModel(
        rUid = rUid,
        text = text.reOnTry { "\$t_all \$s_all \$c_all" }.ifEmpty { "\$t_all \$s_all \$c_all" }
    )
}
