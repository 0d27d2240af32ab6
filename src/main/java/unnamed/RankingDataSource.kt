package unnamed

import com.google.gson.Gson
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.packageData.PackageListResult
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult
import top.quatevik.notificationfilter.http.response.user.UserShowResult

/**
 * The community tab's rankings ("api/v1/ranking/<what>/<by>", the top entries in a "data" array)
 * and its recommendations ("api/v1/recommend/<what>"): rules by score and by purchases, users by
 * score, rule count and fans, packages by rule count and followers.
 */
class RankingDataSource {
    /**
     * The HTTP call blocks, and the fetch functions run it on the caller's thread. Only recommend
     * moves to IO. A network failure, a missing "data" key or bad JSON all become Result.Error.
     */
    private fun <T : Any> list(path: String, type: Class<T>): Result<MutableList<T>> = try {
        val data = JSONObject(MyApplication.apiClient.get(path)).getJSONArray("data")
        // Each array element is turned back into a string and parsed alone into the requested
        // type.
        Result.Success((0 until data.length()).mapTo(ArrayList()) { Gson().fromJson(data.getString(it), type) })
    } catch (e: Exception) {
        Result.Error(e)
    }

    fun fetchTopItems() = list("api/v1/ranking/rule/score", RuleShowResult::class.java)
    fun fetchRecentItems() = list("api/v1/ranking/rule/buy", RuleShowResult::class.java)
    fun fetchFavoriteItems() = list("api/v1/ranking/user/score", UserShowResult.UserShowModel::class.java)
    fun fetchHistoryItems() = list("api/v1/ranking/user/rule", UserShowResult.UserShowModel::class.java)
    fun fetchPopularItems() = list("api/v1/ranking/user/fans", UserShowResult.UserShowModel::class.java)
    fun fetchPendingItems() = list("api/v1/ranking/package/rule", PackageListResult::class.java)
    fun fetchArchivedItems() = list("api/v1/ranking/package/follow", PackageListResult::class.java)

    /** The recommend page: rules(), users() and ranks() (packages); an empty list when the call fails. */
    suspend fun rules() = recommend("rules", RuleShowResult::class.java)
    suspend fun users() = recommend("users", UserShowResult.UserShowModel::class.java)
    suspend fun ranks() = recommend("packages", PackageListResult::class.java)

    private suspend fun <T : Any> recommend(what: String, type: Class<T>): MutableList<T> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            (list("api/v1/recommend/$what", type) as? Result.Success)?.data ?: ArrayList()
        }
}
