package unnamed

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.RuleModel

/** Where the rules come from. */
object RuleSource {
    /** The enabled rules of rules.db. */
    suspend fun loadAll(): List<RuleModel> = MyApplication.ruleDatabase().ruleDao.getAllRules().filter { it.isUse }
}
