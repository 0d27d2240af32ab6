/*
 * Runs exchange data-source calls on the IO dispatcher and unwraps a Result.Success payload by
 * casting it, mapping any other result to a fallback value.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.exchange.ExchangeInfoResult

class ExchangeRepository(
    private val exchangeDataSource: ExchangeDataSource,
) {
    /**
     * Any non-success result yields null.
     */
    suspend fun fetchRate(key: String): ExchangeInfoResult? {
        val result = withContext(Dispatchers.IO) {
            exchangeDataSource.fetchExchangeInfo(key)
        }
        return if (result is Result.Success) {
            result.data as ExchangeInfoResult
        } else {
            null
        }
    }

    /**
     * Any non-success result yields "", so callers see failure and an empty label alike.
     */
    suspend fun fetchLabel(key: String): String {
        val result = withContext(Dispatchers.IO) {
            exchangeDataSource.useExchangeCode(key)
        }
        return if (result is Result.Success) {
            result.data as String
        } else {
            ""
        }
    }
}
