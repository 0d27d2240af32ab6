package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.RuleInfoData

class RulePagingSource2(
    private val accountId: Int,
    private val searchContent:String,
    private val ruleRange : Set<Short>,
    private val ruleEvent : Set<Short>
) : PagingSource<Int, RuleInfoData>() {
    companion object {
        private const val MAX_PAGE_SIZE = 8
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RuleInfoData> {
        // A missing key means the first load, which starts at page 0.
        val page = params.key ?: 0
        val resultList = mutableListOf<RuleInfoData>()
        val ruleUids = MyApplication.getDatabase().ruleRangeDao().getRuleUids(ruleRange.toList())
        var list = MyApplication.getDatabase().ruleDao()
            .findRules(
                MyApplication.getDatabase().accountDao()
                    .getPackagesByAccount(accountId),
                searchContent
            )
        // Matched rules are added first, in the order findRules returned them.
        list.forEach{
            if(ruleUids.contains(it.rUid))
            {
                resultList.add(it.toRuleInfoData())
            }
        }
        // A range of -1 also lists the rules outside the matched uids
        if(ruleRange.contains((-1).toShort())){
            // These rules are appended after the matched ones, so each rule appears at most once
            // and the matched rules stay first.
            list.forEach{
                if(!ruleUids.contains(it.rUid))
                {
                    resultList.add(it.toRuleInfoData())
                }
            }
        }
        // prevKey is always null, and nextKey is null only when no rule was collected.
        return LoadResult.Page(
            data = resultList,
            prevKey = null,
            nextKey = if(resultList.isEmpty())null else  page+1
        )
    }

    override fun getRefreshKey(state: PagingState<Int, RuleInfoData>): Int? {
        // With prevKey always null, the nextKey fallback applies; a nextKey of 3 gives refresh key
        // 2.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
