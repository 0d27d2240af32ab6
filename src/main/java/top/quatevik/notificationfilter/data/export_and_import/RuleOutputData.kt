/*
 * Holds the title, subtitle and content variables of a rule's output as import/export data and
 * copies them, with the caller's rUid, into a RuleOutputModel.
 */
package top.quatevik.notificationfilter.data.export_and_import

import androidx.annotation.Keep
import top.quatevik.notificationfilter.model.rules.RuleOutputModel

/**
 * 不可调整顺序
 */
@Keep
data class RuleOutputData(
    val titleVariable: String,
    val subtitleVariable: String,
    val contentVariable: String,

    ) {

    fun toModel(rUid: String): RuleOutputModel {
        return RuleOutputModel(
            rUid = rUid,
            titleVariable = titleVariable, subtitleVariable = subtitleVariable, contentVariable = contentVariable
        )
    }
}
