/*
 * Links one event code to a rule through rUid. toModels turns a list of codes into one record per
 * code, each with id 0.
 */
package top.quatevik.notificationfilter.model.rules

import com.google.gson.annotations.Expose

data class RuleEventModel(
    var id: Int = 0,
    var rUid: String,
    @Expose val event: Short,
) {
    companion object {

        /**
         * 转换为数据库模型
         */
        fun toModels(rUid: String, events: List<Short>): List<RuleEventModel> {
            return mutableListOf<RuleEventModel>().apply {
                // Order and duplicates are kept, and an empty list gives an empty result.
                events.forEach { event ->
                    add(RuleEventModel(rUid = rUid, event = event.toShort()))
                }
            }
        }
    }
}
