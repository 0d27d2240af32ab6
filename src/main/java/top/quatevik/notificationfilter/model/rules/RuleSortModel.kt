/*
 * Pairs a package identifier with a sort value.
 */
package top.quatevik.notificationfilter.model.rules

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 应用排序
 */
data class RuleSortModel(
    /** 应用标识 */
    var packageId: Int,
    /** 排序值 */
    var sort: Int
) {
    companion object {

        /** 用于GSON转换列表的Type */
        val sortType: Type = TypeToken.getParameterized(
            MutableList::class.java,
            RuleSortModel::class.java
        ).type
    }
}
