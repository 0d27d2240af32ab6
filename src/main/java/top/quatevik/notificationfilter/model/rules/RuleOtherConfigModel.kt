/*
 * Holds a rule's extra config string keyed by rUid. toModel builds it with id left at 0, and only
 * config carries @Expose.
 */
package top.quatevik.notificationfilter.model.rules

import com.google.gson.annotations.Expose

data class RuleOtherConfigModel(
    var id: Int = 0,
    var rUid: String,
    @Expose var config: String,
) {
    companion object {

        /**
         * 转换为数据库模型
         */
        fun toModel(rUid: String, config: String): RuleOtherConfigModel {
            return RuleOtherConfigModel(rUid = rUid, config = config)
        }
    }
}
