package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.template.TemplateListInfo

/** The pages (from 1) of the community users who shared regex templates, with their counts. */
class ConnectionPagingSource : PagingSource<Int, TemplateListInfo>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TemplateListInfo> {
        // The first load has no key and starts at page 1.
        val page = params.key ?: 1
        val data = MyApplication.templateRepository.fetchTemplate(page)
        // Page 1 has no previous page, and an empty page ends the list.
        return LoadResult.Page(data, if (page == 1) null else page - 1, if (data.isEmpty()) null else page + 1)
    }

    /**
     * With no refresh key, a refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TemplateListInfo>): Int? = null
}
