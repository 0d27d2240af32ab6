package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication

class NotificationPageSource(
    private val uuid: String
) : PagingSource<Int, Any>() {
    private var loadCount = 0
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Refresh key is the anchor page itself: one before its nextKey, else one past its prevKey.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        // The DAO gets the requested page as a one-based number, for refresh and prepend as well.
        loadCount++
        val result = try {
            withContext(Dispatchers.IO) {
                MyApplication.userRepository.loadNotificationList(uuid, page + 1)
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        return try {
            // An empty result ends forward paging; page 0 has no previous page.
            LoadResult.Page(
                data = result,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (
                    result.isNotEmpty()
                ) {
                    page + 1
                } else {
                    null
                }
            )
        } catch (
            e: Exception
        ) {
            LoadResult.Error(e)
        }
    }

    companion object
}
