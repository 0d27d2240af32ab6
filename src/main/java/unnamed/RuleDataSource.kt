/*
 * Each request goes through the app's apiClient, looked up again on every use by the api getter,
 * and call turns the reply or any exception into a Result. Replies are parsed here with org.json
 * or Gson: some methods return the raw reply text, others pull data or data.list out of the JSON.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.rule.RuleListResult

/**
 * The community rules of the app's server, for CommunityRuleRepository and the subscription repository:
 * every call returns Result.Success, or Result.Error with the exception of the request or of
 * reading the reply. The rule routes are under "api/v1/rule".
 */
class RuleDataSource {
    /**
     * A getter rather than a stored field, so a replaced apiClient is picked up on the next call.
     */
    private val api get() = MyApplication.apiClient

    /**
     * Catches Exception, so JSON and Gson parsing failures inside block also become Result.Error,
     * while Error subclasses such as OutOfMemoryError still propagate.
     */
    private fun <T : Any> call(block: () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** The whole reply of the rule's info (a RuleInfoResult). */
    fun findRule(rUid: String): Result<JSONObject> = call { JSONObject(api.get("api/v1/rule/$rUid")) }

    /**
     * The same reply as findRule, parsed with Gson instead; a reply that is not a JSON object
     * makes asJsonObject throw, which call turns into Result.Error.
     */
    fun fetchRule(rUid: String): Result<JsonObject> =
        call { JsonParser.parseString(api.get("api/v1/rule/$rUid")).asJsonObject }

    /** Sends {"rules":[{"rUid","versionCode"}]}; the reply's data lists the rUids that have a newer version. */
    fun uploadRules(versions: String): Result<Set<String>> = call {
        // A reply with data ["a", "b", "a"] gives the set {a, b}: LinkedHashSet drops repeats and
        // keeps the first-seen order.
        val data = JSONObject(api.post("api/v1/rule/versions", versions)).getJSONArray("data")
        (0 until data.length()).mapTo(LinkedHashSet()) { data.getString(it) }
    }

    fun removeRule(rUid: String): Result<String> = call { api.delete("api/v1/rule/$rUid") }

    /** The community rule search: the condition JSON as body, paged by page and count. */
    fun queryRules(condition: String?, page: Int, count: Int): Result<List<RuleListResult>> = call {
        // A null condition is sent as an empty JSON object; page and count go in the query text
        // passed with the request.
        val list = JSONObject(api.post("api/v1/rule/search", condition ?: "{}", "page=$page&count=$count"))
            .getJSONObject("data").getJSONArray("list")
        (0 until list.length()).map { Gson().fromJson(list.getString(it), RuleListResult::class.java) }
    }

    fun updateRule(rUid: String, versionCode: Int): Result<String> =
        call { api.get("api/v1/rule/$rUid/update", "versionCode=$versionCode") }

    /** The rules that a user published. */
    fun getRules(uuid: String): Result<List<JSONObject>> = call {
        // Only page 1 is requested, so the result holds just the first page of the user's rules.
        val list = JSONObject(api.get("api/v1/rule/$uuid/list", "page=1")).getJSONObject("data").getJSONArray("list")
        (0 until list.length()).map { list.getJSONObject(it) }
    }

    fun submitScore(rUid: String, score: JsonObject): Result<String> =
        call { api.post("api/v1/rule/$rUid/score", score.toString()) }

    /**
     * key and type are placed into the path as given.
     */
    fun queryData(key: String, type: String): Result<String> = call { api.get("api/v1/rule/$key/$type") }

    /** Publishes a rule: the body is a PushRuleData. */
    fun saveRuleData(json: String): Result<String> = call { api.post("api/v1/rule", json) }

    /** Publishes a new version of a rule already published. */
    fun pushRuleData(json: String, rUid: String): Result<String> = call { api.post("api/v1/rule/$rUid", json) }

    /** Subscribes to a rule; a priced rule is bought with the balance. */
    fun subscribe(rUid: String): Result<String> = call { api.get("api/v1/rule/$rUid/buy") }
}
