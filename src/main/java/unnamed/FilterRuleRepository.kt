package unnamed

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData
import top.quatevik.notificationfilter.model.rules.RuleModel

/** The rules as the listener runs them (MyApplication.ruleRepository). */
class FilterRuleRepository {
    /** Each rule with everything stored under its rUid. */
    suspend fun toRules(rules: List<RuleModel>): List<FilterRuleData> = rules.map { it.toRuleInfoData().toFilterRuleData() }

    /**
     * The enabled rules of the package and of its package groups (and groups of all packages).
     * MyApplication.filterRules is loaded on first use and after FilterNotificationListenerService.reloadRules().
     */
    suspend fun getRules(appId: Int): List<FilterRuleData> {
        if (MyApplication.filterRules.isEmpty()) MyApplication.filterRules.addAll(toRules(RuleSource.loadAll()))
        val packages = MyApplication.packageDatabase()
        val groupIds = packages.packageGroupWithPackageDao.getGroupIds(listOf(appId))
        val rUids = MyApplication.ruleDatabase().ruleCustomDao.findRuleUidsByPackage(appId).toMutableSet()
        packages.packageGroupDao.getAllPackageGroups().filter { it.isAllPackage || it.id in groupIds }.forEach { group ->
            rUids.addAll(group.rUIDs.split(",").map { it.trim() }.filter { it.isNotEmpty() })
        }
        // Loads that overlap (several notifications at once, MainActivity's) may add a rule twice.
        return MyApplication.filterRules.filter { it.rule.rUid in rUids }.distinctBy { it.rule.rUid }
    }
}

/** Where the rules come from. */
object RuleSource {
    /** The enabled rules of rules.db. */
    suspend fun loadAll(): List<RuleModel> = MyApplication.ruleDatabase().ruleDao.getAllRules().filter { it.isUse }
}
