/*
 * Pages community package search results for the Paging library. load asks the server repository
 * for one page on the IO dispatcher and turns the result, or any exception, into a Paging result.
 * getRefreshKey picks the key a refresh starts from.
 */
package unnamed

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication

class CommunityPackagePagingSource (private val content: String, private val contentType: Int,
                                 private val column: String,private val orderType: Int) :
    PagingSource<Int, Any>() {
    companion object {
        private const val STARTING_KEY = 0
    }

    private var loadCount = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key means the initial load, so paging starts at key 0.
        val position = params.key ?: STARTING_KEY
        // The repository receives the key plus one: the initial load at key 0 passes 1, and
        // every other load passes the page its own key names, whichever direction it runs.
        this.loadCount += 1
        return try {
            val res = withContext(Dispatchers.IO) {
                MyApplication.serverRepository.queryPackages(
                    if (TextUtils.isEmpty(content)) "*" else content, contentType, column, orderType, position + 1, params.loadSize
                )
            }
            // A page with no items ends forward paging, and key 0 has nothing before it. Key 3,
            // while it returns items, has prevKey 2 and nextKey 4.
            LoadResult.Page(
                data = res,
                prevKey = if (position == STARTING_KEY) null else position - 1,
                nextKey = if (res.isNotEmpty()) position + 1 else null
            )
        } catch (exception: Exception) {
            // Any exception, a rethrown server error included, becomes an error page rather than a
            // crash.
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // With no anchor yet there is no key, and the refresh starts again from key 0.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key: its prevKey plus one, or its nextKey minus one
            // when it has no previous page.
            anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
