package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication

class SelectTypePagingSource(private val selectTypes: Set<Int>) : PagingSource<Int, Any>() {
    private var requestCount = 0
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The first load gets no key, so paging starts at page 0.
        val pageIndex = params.key ?: 0 // 当前页码，从0开始
        // Counts every load call, including refreshes; loadFeed gets the requested page (1-based)
        // as its page argument.
        requestCount++
        return try {
            // 获取下一页数据
            val data = MyApplication.userRepository.loadFeed(
                if (selectTypes.size == 2) 3 else (if (selectTypes.contains(0)) 1 else 2),
                pageIndex + 1,
                params.loadSize
            )
            LoadResult.Page(
                data = data,
                prevKey = if (pageIndex == 0) null else pageIndex - 1, // 前一页
                nextKey = if (data.isEmpty()) null else pageIndex + 1  // 下一页
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // With no anchor position the result is null, and the refresh starts from the first page.
        return state.anchorPosition?.let { position ->
            // 尝试找到更准确的参考页面
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
