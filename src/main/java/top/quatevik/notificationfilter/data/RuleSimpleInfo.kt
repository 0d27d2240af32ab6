/*
 * Pairs a rule's basic settings with its action codes; the nested RuleSimple builds that pair by
 * querying the database for the actions stored under its rUid.
 */
package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.MyApplication

/**
 * [RuleSimple]
 * 规则名称、描述等数据及其对应的动作，以实体类的形式储存
 *
 */
data class RuleSimpleInfo(
        val simple: RuleSimple
         ,val actions:Collection<Short>
){
    /**
     * Carries no actions itself, so callers needing actions must go through toRuleSimpleInfo.
     */
    data class RuleSimple(
            val rUid:String
            ,val name: String
            ,val description: String
            ,val isUse: Boolean //是否启用规则
            ,val isFixed:Boolean
            ,val isLock:Boolean
    ){
        /**
         * 将[RuleSimpleInfo.RuleSimple]转换成[RuleSimpleInfo]
         * @receiver RuleSimple
         * @return RuleSimpleInfo
         */
        suspend fun toRuleSimpleInfo():RuleSimpleInfo{



            // Each call runs the action query again, keyed only by rUid, and must be made from a
            // coroutine.
            return RuleSimpleInfo(simple = this,actions = MyApplication.ruleDatabase().ruleActionSettingsDao.queryActions(this.rUid))
        }
    }
}
