/*
 * Describes one share target of a rule by app label, package, activity, text and a config string,
 * and converts both ways with RuleEasyData. toData drops id and rUid. toModels binds every entry
 * to the given rUid and leaves id at 0.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import top.quatevik.notificationfilter.data.export_and_import.RuleEasyData

data class RuleEasyShareActionConfigModel(
    //ID
    var id: Int = 0,
    //关联的规则 uid
    var rUid: String,
    //应用名称
    var label: String = "",
    //应用包名
    var packageName: String = "",
    //Activity 名称
    var activity: String = "",
    //文本
    var text: String = "",
    //配置项
    var config: String = "",
) {
    fun reset() {
        label = ""
        packageName = ""
        activity = ""
        text = ""
        // Set to "[]" while the constructor default is empty, so a reset model and a fresh one
        // differ here.
        config = "[]"
    }

    fun toData(): RuleEasyData {
        return RuleEasyData(label, packageName, activity, text, config)
    }



    companion object {
        fun toModels(
            rUid: String,
            easyShares: List<RuleEasyData>
        ): List<RuleEasyShareActionConfigModel> {
            return easyShares.map {
                RuleEasyShareActionConfigModel(
                    rUid = rUid,
                    label = it.label,
                    packageName = it.packageName,
                    activity = it.activity,
                    text = it.text,
                    config = it.config
                )
            }
        }
    }

}
