/*
 * Serves pages of the blocked list for one uuid to the Paging library. Each page is fetched from
 * the user repository on the IO dispatcher. getRefreshKey turns the anchor position back into a
 * page key.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication

class PagingRuleSource(
    private val uuid: String,
) : PagingSource<Int, Any>() {

    private var attempts = 0

    companion object {}


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val currentPage = params.key ?: 0

        // attempts grows with every load call, refreshes included. The keys count from 0 and the
        // server's pages from 1, so currentPage + 1 is the page passed to the DAO.
        attempts++
        return try {
            val data = withContext(Dispatchers.IO) {
                MyApplication.userRepository.loadBlockedList(uuid, currentPage + 1)
            }

            LoadResult.Page(
                data = data,
                prevKey = if (currentPage == 0) null else currentPage - 1,
                nextKey = if (data.isNotEmpty()) currentPage + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(
        state: PagingState<Int, Any>,
    ): Int? {
        // Prefers prevKey + 1 and falls back to nextKey - 1. For example, a page with prevKey 2
        // refreshes from key 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?:
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
