package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import unnamed.NotificationInfo

/**
 * 临时存放弹幕规则、输出设置与对应的通知信息
 * @property rUid String
 * @property barrage RuleBarrageData
 * @property output RuleOutputData
 * @property notificationId Long
 * @property packageName String
 * @property notificationInfo NotificationInfo
 */
data class TempBarrage(
        val rUid:String,
        val barrage: RuleBarrageData,
        val output: RuleOutputData,
        val notificationId: Long,
        val packageName: String,
        val notificationInfo: NotificationInfo
)
