/*
 * Turns seven RankingDataSource fetches into suspend functions that return plain lists. Each load
 * method runs its fetch on Dispatchers.IO, resumes in the caller's coroutine context, then returns
 * the data of a Result.Success, or a new empty ArrayList for any other result. The methods share
 * no state besides the data source.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.packageData.PackageListResult
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult
import top.quatevik.notificationfilter.http.response.user.UserShowResult

/**
 * Keeps no cache, so every load call fetches again.
 */
class RankingRepository(private val rankingDataSource: RankingDataSource) {
    suspend fun loadTopItems(): MutableList<RuleShowResult> {
        // withContext suspends the caller until the fetch finishes on the IO pool, so the caller's
        // dispatcher is not blocked during it.
        val result = withContext(Dispatchers.IO) { rankingDataSource.fetchTopItems() }
        // The is-check smart-casts result so data can be read; a non-success result yields an
        // empty list, which callers cannot tell apart from a successful empty one.
        return if (result is Result.Success)
            result.data
        else
            ArrayList()
    }

    suspend fun loadRecentItems(): MutableList<RuleShowResult> {
        val result = withContext(Dispatchers.IO) { rankingDataSource.fetchRecentItems() }
        return if (result is Result.Success)
            result.data
        else
            ArrayList()
    }

    /**
     * Same pattern as loadTopItems, yielding user models.
     */
    suspend fun loadFavoriteItems(): MutableList<UserShowResult.UserShowModel> {
        val result = withContext(Dispatchers.IO) { rankingDataSource.fetchFavoriteItems() }
        return if (result is Result.Success)
            result.data
        else
            ArrayList()
    }

    suspend fun loadHistoryItems(): MutableList<UserShowResult.UserShowModel> {
        val result = withContext(Dispatchers.IO) { rankingDataSource.fetchHistoryItems() }
        return if (result is Result.Success)
            result.data
        else
            ArrayList()
    }

    suspend fun loadPopularItems(): MutableList<UserShowResult.UserShowModel> {
        val result = withContext(Dispatchers.IO) { rankingDataSource.fetchPopularItems() }
        return if (result is Result.Success)
            result.data
        else
            ArrayList()
    }

    /**
     * Same pattern, yielding package lists; an exception thrown by the fetch itself is not caught
     * here and propagates out of withContext.
     */
    suspend fun loadPendingItems(): MutableList<PackageListResult> {
        val result = withContext(Dispatchers.IO) { rankingDataSource.fetchPendingItems() }
        return if (result is Result.Success)
            result.data
        else
            ArrayList()
    }

    suspend fun loadArchivedItems(): MutableList<PackageListResult> {
        val result = withContext(Dispatchers.IO) { rankingDataSource.fetchArchivedItems() }
        return if (result is Result.Success)
            result.data
        else
            ArrayList()
    }
}
