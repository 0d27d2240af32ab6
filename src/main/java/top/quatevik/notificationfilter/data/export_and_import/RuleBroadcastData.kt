/*
 * Turns broadcast settings into a RuleBroadcastActionConfigModel for a rule uid.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBroadcastActionConfigModel

data class RuleBroadcastData(
    var scenes:List<Int> = listOf(0,1,2),
    var text:String = "\$t_all \$s_all \$c_all"
) {
    fun toModel(rUid: String): RuleBroadcastActionConfigModel = RuleBroadcastActionConfigModel(
        0,
        rUid,
        scenes.toString().substring(1, scenes.toString().length - 1),
        try { text.ifEmpty { "\$t_all \$s_all \$c_all" } } catch (_: Exception) { "\$t_all \$s_all \$c_all" },
    )
}
