/*
 * The remote calls each run one RuleDataSource request on the IO dispatcher and unwrap its Result.
 * They return the payload on Success and null, false or an empty collection otherwise; only
 * queryRules and findRule rethrow an Error. The local methods turn stored rule models into
 * FilterRuleData. getRules(appId) picks, from the shared MyApplication.filterRules cache, the
 * rules whose links, global flag or package groups cover one app, filling the cache from
 * RuleSource when it is empty.
 */
package unnamed

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.rule.RuleListResult
import top.quatevik.notificationfilter.model.rules.RuleModel
import java.util.ArrayList
import java.util.LinkedHashSet

class CommunityRuleRepository(private val ruleDataSource: RuleDataSource) {

    /**
     * Any non-Success, Error included, gives null, so a missing rule and a failed call look alike.
     */
    suspend fun fetchRule(rUid: String): JsonObject? {
        // Data source calls run on the IO dispatcher, so callers may use these methods from the
        // main thread.
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.fetchRule(rUid) }) {
            is Result.Success -> result.data
            else -> null
        }
    }

    /**
     * Sends {"rules":[{"rUid":…,"versionCode":…}]}. A failed call returns an empty set, which
     * looks the same as a call that found nothing.
     */
    suspend fun uploadRules(versions: Map<String, Int>): Set<String> {
        val data = JSONArray()
        // One object per map entry, in the map's iteration order; an empty map sends an empty
        // rules array.
        versions.forEach {
            data.put(JSONObject().apply {
                put("rUid", it.key)
                put("versionCode", it.value)
            })
        }
        return when (val result = withContext(Dispatchers.IO) {
            ruleDataSource.uploadRules(JSONObject().put("rules", data).toString())
        }) {
            is Result.Success -> result.data
            else -> LinkedHashSet<String>()
        }
    }

    suspend fun removeRule(rUid: String): String? {
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.removeRule(rUid) }) {
            is Result.Success -> result.data
            else -> null
        }
    }

    /**
     * Unlike most calls here, an error is rethrown to the caller; only other non-success results
     * give an empty list.
     */
    suspend fun queryRules(keyword: String?, pn: Int, ps: Int): List<RuleListResult> {
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.queryRules(keyword, pn, ps) }) {
            is Result.Success -> result.data
            is Result.Error -> throw result.exception
            else -> ArrayList<RuleListResult>()
        }
    }

    /**
     * Only the kind of Result counts: any Success payload is ignored, and every failure reads as
     * false.
     */
    suspend fun updateRule(rUid: String, versionCode: Int): Boolean {
        return when (withContext(Dispatchers.IO) { ruleDataSource.updateRule(rUid, versionCode) }) {
            is Result.Success -> true
            else -> false
        }
    }

    /**
     * This overload takes a String rUid and asks the data source; the Int overload below reads
     * local rules.
     */
    suspend fun getRules(ruid: String): List<JSONObject> {
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.getRules(ruid) }) {
            is Result.Success -> result.data
            else -> emptyList()
        }
    }

    /**
     * The score is truncated toward zero before sending, so 4.7 is sent as 4.
     */
    suspend fun submitScore(rUid: String, score: Float): String? {
        return when (val result = withContext(Dispatchers.IO) {
            ruleDataSource.submitScore(rUid, JsonObject().apply {
                addProperty("score", score.toInt())
            })
        }) {
            is Result.Success -> result.data
            else -> null
        }
    }

    /**
     * Unlike fetchRule, an Error here reaches the caller as its exception.
     */
    suspend fun findRule(rUid: String): JSONObject? {
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.findRule(rUid) }) {
            is Result.Success -> result.data
            is Result.Error -> throw result.exception
            else -> null
        }
    }

    /**
     * The response body is parsed as JSON and its "data" field is returned; getString throws if
     * that field is missing.
     */
    suspend fun queryData(key: String, type: String): String? {
        // A body that is not JSON makes the JSONObject constructor throw JSONException, which is
        // not caught here.
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.queryData(key, type) }) {
            is Result.Success -> JSONObject(result.data).getString("data")
            else -> null
        }
    }

    /** Publishes a rule; null when the server refused it. */
    suspend fun saveRuleData(json: String): String? {
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.saveRuleData(json) }) {
            is Result.Success -> result.data
            else -> null
        }
    }

    /** Publishes a new version of a published rule; null when the server refused it. */
    suspend fun pushRuleData(json: String, rUid: String): String? {
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.pushRuleData(json, rUid) }) {
            is Result.Success -> result.data
            else -> null
        }
    }

    // The local rules as the listener runs them.

    /** Each rule with everything stored under its rUid. */
    suspend fun toRules(rules: List<RuleModel>): List<FilterRuleData> = rules.map { it.toRuleInfoData().toFilterRuleData() }

    /**
     * The enabled rules of the package, of all packages and of its package groups (and groups of all packages).
     * MyApplication.filterRules is loaded on first use and after FilterNotificationListenerService.reloadRules().
     */
    suspend fun getRules(appId: Int): List<FilterRuleData> {
        // This call reads its own copy: another notification's rule task (ScheduleFilter.updateRules) may clear the shared list meanwhile.
        val filterRules: List<FilterRuleData> = ArrayList(MyApplication.filterRules).ifEmpty { toRules(RuleSource.loadAll()).also { MyApplication.filterRules.addAll(it) } }
        // With no rules at all, the database lookups below are skipped.
        if (filterRules.isEmpty()) return emptyList()
        val packages = MyApplication.packageDatabase()
        // Finds the groups that list this app, used below to pick the group-linked rules.
        val groupIds = packages.packageGroupWithPackageDao.getGroupIds(listOf(appId))
        // A rule applies to the apps it includes (type 0), to every app when it is global (package 0),
        // and to every app that its exclude list (type 1) does not hold.
        val links = MyApplication.ruleDatabase().ruleCustomDao
        // A set, so a rule that is both linked to the app and global is kept once.
        val rUids = (links.findRuleUidsByPackageId(appId) + links.findGlobalRuleUids()).toMutableSet()
        // Each type-1 link is checked against this app: if the app has no link of any type to that
        // rule, the rule applies. For a rule excluding apps 5 and 7, app 9 gets it from this step
        // and app 5 does not. A rule with several type-1 links is checked once per link, and the
        // set absorbs the repeats.
        links.findAllTypeOne().forEach { if (links.findTypeByPackageAndRuleUid(appId, it.rUid) == null) rUids.add(it.rUid) }
        // A group's rUIDs is a comma-separated list: " a, b,,c" yields a, b and c, with spaces
        // trimmed and blank entries dropped.
        packages.packageGroupDao.getAllPackageGroups().filter { it.isAllPackage || it.id in groupIds }.forEach { group ->
            rUids.addAll(group.rUIDs.split(",").map { it.trim() }.filter { it.isNotEmpty() })
        }
        // Loads that overlap (several notifications at once, MainActivity's) may add a rule twice.
        return filterRules.filter { it.rule.rUid in rUids }.distinctBy { it.rule.rUid }
    }
}
