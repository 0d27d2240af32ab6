/*
 * Turns a rule's popup texts into the stored popup config model.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RulePopupActionConfigModel

data class RulePopupData(
    var title: String = "\$t_all",
    val subtitle: String = "\$s_all",
    var content : String = "\$c_all"
){
    /**
     * Each text goes through notEmpty. If that throws, the field gets its own placeholder, the
     * same value the constructor uses when that argument is omitted.
     */
    fun toModel(rUid : String) : RulePopupActionConfigModel{
        return RulePopupActionConfigModel(
            rUid = rUid,
            title = try{title.notEmpty("\$t_all")} catch (e:Exception){"\$t_all"} ,
            subtitle = try{subtitle.notEmpty("\$t_all")} catch (e:Exception){"\$s_all"} ,
            content = try{content.notEmpty("\$t_all")} catch (e:Exception){"\$c_all"} ,
        )
    }
}
