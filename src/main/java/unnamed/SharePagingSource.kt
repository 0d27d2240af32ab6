package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.share.ShareInfoResult

/** The pages (from 1) of the signed-in user's shares. */
class SharePagingSource : PagingSource<Int, ShareInfoResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShareInfoResult> {
        val page = params.key ?: 1
        val data = MyApplication.shareRepository.getShareInfoList(page)
        // An empty page ends paging. Page 1 has no previous key.
        return LoadResult.Page(data, if (page == 1) null else page - 1, if (data.isEmpty()) null else page + 1)
    }

    /**
     * Null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ShareInfoResult>): Int? = null
}
