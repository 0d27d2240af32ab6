package top.quatevik.notificationfilter.data.community

import top.quatevik.notificationfilter.data.ImOrExportModelData
import top.quatevik.notificationfilter.data.RuleDetailedInfo

/**
 * 上传到社区的规则数据
 * @property simple RuleDetailedInfo
 * @property packageIds List<Long>
 * @property ruleInfo ImOrExportModelData
 */
data class PushRuleData(
        val simple: RuleDetailedInfo,//发布的规则基础数据
        val packageIds:List<Long>,//规则对应的APP，写的是数据库id
        val ruleInfo: ImOrExportModelData,//规则的完整数据
)
