package unnamed

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.other.ShareToServerLogModel

/** Pages the HTTP log of one rule's "send to server" action, newest first, from page [firstPage]. */
class LogViewModel(private val rUid: String, private val firstPage: Int) : ViewModel() {
    private val pageSize = 20

    fun pagingLogs(): Flow<PagingData<ShareToServerLogModel>> =
        Pager(PagingConfig(pageSize = pageSize, initialLoadSize = pageSize), firstPage) { LogPagingSource() }.flow

    private inner class LogPagingSource : PagingSource<Int, ShareToServerLogModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShareToServerLogModel> {
            // The first load has no key and starts at firstPage.
            val page = params.key ?: firstPage
            return try {
                // The offset is page times 20, so page 3 reads rows 60 to 79.
                val rows = MyApplication.ruleDatabase().ruleWidgetDao.pageQuery(rUid, page * pageSize, pageSize)
                // No previous key at firstPage, so earlier pages never load. A short page ends
                // appending. A full last page costs one more, empty load.
                LoadResult.Page(rows, if (page == firstPage) null else page - 1, if (rows.size < pageSize) null else page + 1)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        /**
         * With no refresh key, a refresh starts again at firstPage.
         */
        override fun getRefreshKey(state: PagingState<Int, ShareToServerLogModel>): Int? = null
    }
}
