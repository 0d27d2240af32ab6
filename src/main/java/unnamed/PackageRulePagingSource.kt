/*
 * Loads one package's rules for a paged list as a single page. It takes the rule uids linked to
 * packageId, fetches those rules through the name query with searchContent, and keeps the ones
 * that have at least one runtime entry whose range is in ruleRange. A -1 in ruleRange also brings
 * in the remaining rules, after the matched ones. Each returned page closes the list on both
 * sides, so the paging library never asks for more.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.RuleInfoData

class PackageRulePagingSource(
    private val packageId: Int,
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
        val db = MyApplication.ruleDatabase()
        // Only rules whose uid is linked to packageId through ruleCustomDao and that pass the
        // searchContent query are considered; the range filter then runs one runtime query per
        // rule.
        var list = db.ruleDao
            .getRulesByRUidsAndNameLike(
                db.ruleCustomDao.findRuleUidsByPackageId(packageId),
                searchContent
            )
        // The rules with one of the chosen ranges (title, content, buttons, subtitle).
        val ruleUids = list.filter { rule -> db.ruleRuntimeDao.findAllByRUid(rule.rUid).any { it.range in ruleRange } }
            .map { it.rUid }
        // Matched rules are added first, in the order findRules returned them.
        list.forEach{
            // ruleUids is a list, so contains scans it; with rules A, B, C where only B matched,
            // this pass adds B, and with -1 in ruleRange the second pass adds A then C, giving B,
            // A, C.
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
            // One page holds every rule of the package: a next page would load the same rules again.
            nextKey = null
        )
    }

    /**
     * Every page from load has both keys null, so this returns null when a page is found, and the
     * refresh then starts at page 0 through the null-key default in load.
     */
    override fun getRefreshKey(state: PagingState<Int, RuleInfoData>): Int? {
        // With prevKey always null, the nextKey fallback applies; a nextKey of 3 gives refresh key
        // 2.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
