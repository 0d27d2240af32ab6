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
        // Refresh key is one past the anchor page's nextKey, else one before its prevKey.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        // The DAO gets loadCount, not page, so every call, refresh and prepend included, passes a
        // larger number.
        loadCount++
        val result = try {
            withContext(Dispatchers.IO) {
                MyApplication.userRepository.loadNotificationList(uuid, loadCount)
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
