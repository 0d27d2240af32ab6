package top.quatevik.notificationfilter.data.export_and_import

import androidx.annotation.Keep

/**
 * 不可调整顺序
 */
@Keep
data class RuleEventData(
    val event: Short,
)
