/*
 * Holds a rule's title, subtitle and content variable strings keyed by rUid, each with a default.
 * toData copies them in that order into a RuleOutputData.
 */
package top.quatevik.notificationfilter.model.rules

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData

data class RuleOutputModel(
    var id: Int = 0,
    var rUid: String,
    @Expose var titleVariable: String = "\$t_all = .+",
    @Expose var subtitleVariable: String = "\$s_all = .+",
    @Expose var contentVariable: String = "\$c_all = .+",
) {

    /**
     * 转换为数据模型
     */
    fun toData(): RuleOutputData {
        return RuleOutputData(
            titleVariable,
            subtitleVariable,
            contentVariable
        )
    }
}
