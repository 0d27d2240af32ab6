/*
 * Holds one easy-share action as import/export data and builds a RuleEasyShareActionConfigModel
 * from it for a given rule uid.
 */
package top.quatevik.notificationfilter.data.export_and_import

import androidx.annotation.Keep
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleEasyShareActionConfigModel


/**
 * 不可调整顺序
 */
@Keep
data class RuleEasyData(
    val label: String,
    val packageName: String,
    val activity: String,
    val text: String,
    var config: String,
) {

    /**
     * Copies each field unchanged, with no defaults or checks, and adds the rUid passed in by the
     * caller.
     */
    fun toModel(rUid: String): RuleEasyShareActionConfigModel {
        return RuleEasyShareActionConfigModel(
            rUid = rUid,
            label = label,
            packageName = packageName,
            activity = activity,
            text = text,
            config = config
        )
    }


}
