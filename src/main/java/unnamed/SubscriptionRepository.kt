package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.http.response.Result

/**
 * Subscribing to a community rule (buying it when it has a price). The reply's text, or null when
 * the server refused it (not signed in, balance not enough), which the callers show as a failure.
 */
class SubscriptionRepository(private val ruleDataSource: RuleDataSource) {
    suspend fun subscribe(rUid: String): String? {
        // The data source call runs on the IO dispatcher. Any result other than Success, whatever
        // its kind, comes back as null.
        return when (val result = withContext(Dispatchers.IO) { ruleDataSource.subscribe(rUid) }) {
            is Result.Success -> result.data
            else -> null
        }
    }
}
