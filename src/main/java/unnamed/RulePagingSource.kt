/*
 * Loads pages of rules grouped by package for a paging list. Each load fetches rule uids matching
 * the view model's keyword and search field, starting at the shared offset field. It puts each
 * rule under every package id it belongs to, with -1 for none, and drops rules that fail the
 * model, status and action-set filters. It then orders each group by the per-package sort stored
 * in the rule's config. The page key only decides nextKey, because offset, which grows by loadSize
 * after every load, sets which rows are read.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.RuleConfig

class RulePagingSource(
    private val viewModel: RuleFilterViewModel,
) : PagingSource<Int, Pair<Int, List<RuleViewModel>>>() {

    /**
     * Row offset for the uid queries, kept across loads of this instance and never reset by a
     * refresh key.
     */
    private var offset = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<Int, List<RuleViewModel>>> {
        val page = params.key ?: 0
        val loadSize = params.loadSize
        // for db search
        val keyword = "%${viewModel.keyword()}%"
        // fetch data from db
        val ruleDao = MyApplication.ruleDatabase().ruleDao
        val data = mutableListOf<String>()
        // A sortOrder of 0 picks one query and any other value picks the other, and an unknown
        // search field falls back to the name query used for order 0.
        when (viewModel.searchField()) {
            "name" -> {
                if (viewModel.sortOrder() == 0) {
                    data.addAll(ruleDao.getRUidsByNameLikeAscending(keyword, offset, loadSize))
                } else {
                    data.addAll(ruleDao.getRUidsByNameLike(keyword, offset, loadSize))
                }
            }

            "description" -> {
                if (viewModel.sortOrder() == 0) {
                    data.addAll(ruleDao.getRUidsByDescriptionLike(keyword, offset, loadSize))
                } else {
                    data.addAll(ruleDao.getRUidsByDescriptionLikeDescending(keyword, offset, loadSize))
                }
            }

            else -> {
                // default
                data.addAll(ruleDao.getRUidsByNameLikeAscending(keyword, offset, loadSize))
            }
        }
        // group rules by package id, -1 holds rules without a package
        val filteredData = mutableMapOf<Int, MutableList<RuleViewModel>>()
        val pDao = MyApplication.ruleDatabase().ruleCustomDao
        // Buckets are created before a rule is filtered, so a page can hold package pairs with
        // empty lists, and such a page still gets a nextKey.
        data.forEach {
            val pIds = pDao.findPackageIdsByRuleUid(it)
            if (pIds.isEmpty()) {
                if (!filteredData.containsKey(-1)) {
                    filteredData[-1] = mutableListOf()
                }
            } else {
                pIds.forEach { pId ->
                    if (!filteredData.containsKey(pId)) {
                        filteredData[pId] = mutableListOf()
                    }
                }
            }
            // Model values 1 to 4 pick a query that also checks modelEnabled, and any other value
            // ignores it; a null result skips the rule.
            val ruleSimple = when (viewModel.ruleModel()) {
                1 -> ruleDao.getSimpleInfoByRUidAndUse(it, viewModel.modelEnabled())
                2 -> ruleDao.getSimpleInfoByRUidAndLocking(it, viewModel.modelEnabled())
                3 -> ruleDao.getSimpleInfoByRUidAndAutoUpgrade(it, viewModel.modelEnabled())
                4 -> ruleDao.getSimpleInfoByRUidAndUpload(it, viewModel.modelEnabled())
                else -> ruleDao.getSimpleInfoByRUid(it)
            }
            if (ruleSimple != null) {
                // A missing match type counts as 0.
                val ruleType = ruleDao.getMatchTypeByRUid(it) ?: 0
                if (shouldShowRule(it, ruleType)) {
                    val ruleSet = MyApplication.ruleDatabase().ruleActionSettingsDao.queryActions(it)
                    if (isRuleSetChanged(ruleSet)) {
                        // A rule in several packages gets its own RuleViewModel in each bucket,
                        // and its use count is queried again for each one.
                        val info = ruleSimple.toRuleSimpleInfo()
                        (if (pIds.isEmpty()) listOf(-1) else pIds).forEach { pId ->
                            filteredData[pId]?.let { ruleList ->
                                val count = MyApplication.notificationDatabase().notificationUseRuleDao.countByRuleUid(it)
                                val hasSpecialAction = info.actions.contains(13.toShort())
                                        || info.actions.contains(14.toShort())
                                        || info.actions.contains(16.toShort())
                                        || info.actions.contains(17.toShort())
                                val rule = RuleViewModel(info, count, hasSpecialAction)
                                // Marks rules whose uid is in the application's selected set.
                                rule.warningState.value = MyApplication.selectedRuleIds.contains(it)
                                ruleList.add(rule)
                            }
                        }
                    }
                }
            }
        }
        // order the rules of each package by the sort stored in their config
        for (entry in filteredData.entries) {
            val pId = entry.key
            val sortedList = mutableListOf<RuleViewModel>()
            val sortMap = mutableMapOf<Int, List<RuleViewModel>>()
            // Rules with no config, or with no sort entry for this package, share the
            // Int.MAX_VALUE key and so come after every explicit sort; for example sorts 5, none
            // and 2 give the order 2, 5, none.
            sortMap[Int.MAX_VALUE] = emptyList()
            entry.value.forEach { rule ->
                val config = MyApplication.ruleDatabase().ruleRemoveSettingsDao.findByRUid(rule.info.simple.rUid)?.config ?: ""
                val sort = if (config.isEmpty()) {
                    Int.MAX_VALUE
                } else {
                    val sorts = Gson().fromJson(config, RuleConfig::class.java).sort
                        .filter { it.packageId == pId }
                    if (sorts.isNotEmpty()) sorts[0].sort else Int.MAX_VALUE
                }
                // Rules with the same sort keep the order in which they were grouped.
                sortMap[sort] = ArrayList<RuleViewModel>().apply {
                    addAll(sortMap[sort] ?: emptyList())
                    add(rule)
                }
            }
            sortMap.keys.sorted().forEach { key ->
                sortedList.addAll(sortMap[key] ?: emptyList())
            }
            entry.setValue(sortedList)
        }
        // The offset grows by the requested size even when the query returned fewer uids.
        offset += params.loadSize
        return try {
            // Only building the page is inside the try, so exceptions from the database queries
            // above leave load without becoming LoadResult.Error.
            val nextKey = if (filteredData.isEmpty()) null else page + 1
            LoadResult.Page(
                data = filteredData.toList(),
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // handle exception
            LoadResult.Error(e)
        }
    }

    /**
     * Takes the nearest page's nextKey plus one, for example 3 gives 4, or else its prevKey minus
     * one, or else 0; prevKey is always null here, so only the first branch can produce a key.
     */
    override fun getRefreshKey(state: PagingState<Int, Pair<Int, List<RuleViewModel>>>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.minus(1)
        } ?: 0
    }

    /**
     * Returns true when one list contains all of the other, in the direction their sizes allow;
     * with a stored set of [1,2], [1,2,3] gives true and [1,3] gives false, and an empty stored
     * set accepts any list.
     */
    fun isRuleSetChanged(currentList: List<Short>): Boolean {
        var changed = false
        // Check if the current list is larger than the last list
        if (currentList.size > viewModel.ruleSet().size && currentList.containsAll(
                viewModel.ruleSet()
            )
        ) {
            changed = true
        }

        // Check if the current list is smaller than the last list
        if (currentList.size < viewModel.ruleSet().size && viewModel.ruleSet().containsAll(
                currentList
            )
        ) {
            changed = true
        }

        // Check if the current list is the same as the last list
        if (currentList.size == viewModel.ruleSet().size && viewModel.ruleSet()
                .containsAll(currentList)
        ) {
            changed = true
        }

        return changed
    }

    /**
     * A status filter of exactly {0} shows only type 0 rules, exactly {1} shows type 1 rules, two
     * filters show everything, and any other filter shows nothing.
     */
    private suspend fun shouldShowRule(ruleKey: String, type: Int): Boolean {
        var shouldAdd = false
        if (viewModel.statusFilters().size == 1 && viewModel.statusFilters().contains(0.toShort()) && type == 0) {
            shouldAdd = true
        }
        if (viewModel.statusFilters().size == 1 && viewModel.statusFilters().contains(1.toShort())) {
            val notificationRule =
                viewModel.selectedIds().flatMap {
                    // Queried for every rule checked, so the cost grows with the number of rules
                    // times the number of selected ids.
                    MyApplication.notificationDatabase().notificationUseRuleDao.getRuleUids(it.toLong())
                }
            shouldAdd = (notificationRule.contains(ruleKey) && type == 1);
            // With -1 selected, type 1 rules that none of the selected ids use are also shown.
            if (viewModel.selectedIds().contains((-1).toShort()) && !notificationRule.contains(
                    ruleKey
                ) && type == 1
            ) {
                shouldAdd = true
            }
        }
        if (viewModel.statusFilters().size == 2) {
            shouldAdd = true
        }
        return shouldAdd
    }

    companion object
}
