/*
 * Links one range code to a rule through rUid. toModels makes one record per code, keeping order
 * and duplicates, each with id 0.
 */
package top.quatevik.notificationfilter.model.rules

import com.google.gson.annotations.Expose

data class RuleRangeModel(
    var id: Int = 0,
    var rUid: String,
    @Expose val range: Short,
) {
    companion object {

        /**
         * 转换为数据库模型
         */
        fun toModels(rUid: String, ranges: List<Short>): List<RuleRangeModel> {
            return mutableListOf<RuleRangeModel>().apply {
                // An empty list gives an empty result.
                ranges.forEach { range ->
                    add(RuleRangeModel(rUid = rUid, range = range.toShort()))
                }
            }
        }
    }
}
