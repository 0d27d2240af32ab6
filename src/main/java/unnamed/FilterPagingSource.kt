/*
 * Feeds the Paging library with filter rules. Each load builds a JSON query from the view model's
 * current filter fields and sends it to the rule repository when the group id is 0, or to the
 * server repository for that group otherwise. Pages use zero-based keys, and the repositories
 * receive key plus 1. An empty page ends forward paging, and any exception becomes an error
 * result.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.json.JSONArray
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication

class FilterPagingSource (private val viewModel: FilterRuleViewModel, private val groupId: Long = 0) :
    PagingSource<Int, Any>() {
    companion object {
        private const val STARTING_KEY = 0
    }

    private var loadCount = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The first load has no key, so it starts at page 0.
        val position = params.key ?: STARTING_KEY
        // A running count of load calls, starting at 1; the repositories get the paging key
        // plus 1.
        this.loadCount += 1
        // The condition is rebuilt from the view model on every load, so a refresh after the
        // filters change uses the new values.
        val condition= JSONObject()
        condition.put("content", viewModel.content)
        condition.put("contentType", viewModel.contentType)
        condition.put("orderColumn", viewModel.orderColumn)
        condition.put("orderType", viewModel.orderType)
        // 匹配类型
        condition.put("match", JSONArray().let { array ->
            viewModel.match.forEach {
                array.put(it)
            }
            array
        })
        // 生效范围
        condition.put("ranges", JSONArray().let { array ->
            viewModel.ranges.forEach {
                array.put(it)
            }
            array
        })
        // 作用事件
        condition.put("events", JSONArray().let { array ->
            viewModel.events.forEach {
                array.put(it)
            }
            array
        })
        return try {
            val res = if (groupId == 0L) {
                MyApplication.ruleRepository.queryRules(
                    condition.toString(), position + 1, params.loadSize
                )
            } else {
                MyApplication.serverRepository.loadFilters(
                    condition.toString(),
                    groupId,
                    position + 1,
                    params.loadSize
                )
            }
            // For example, key 2 with rows gives prevKey 1 and nextKey 3, while key 0 gives no
            // prevKey.
            LoadResult.Page(
                data = res,
                prevKey = if (position == STARTING_KEY) null else position - 1,
                nextKey = if (res.isNotEmpty()) position + 1 else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, an anchor page with prevKey 1 gives 2. The first page has no prevKey,
            // so its nextKey minus 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
