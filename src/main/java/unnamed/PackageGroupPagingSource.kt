/*
 * Pages package groups for the group list, pairing each group with the summaries of the packages
 * it holds. load reads the current search text and search mode from the loader and runs the
 * matching group query, using an offset stored in the instance. Then, for each group, it fetches
 * the member ids and their summaries. Because that offset lives in the source and only grows,
 * starting again from the first row needs a new instance.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication

class PackageGroupPagingSource(private val viewModel: PackageGroupLoader) :
    PagingSource<Int, Pair<PackageGroup, List<PackageSimpleModel>>>() {

    private var loadedCount = 0
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<PackageGroup, List<PackageSimpleModel>>> {
        val currentPage = params.key ?: 0

        // The linked map keeps groups in query order for the page.
        val map: MutableMap<PackageGroup, List<PackageSimpleModel>> = LinkedHashMap()

        val searchText = viewModel.searchText.value
        val searchType = viewModel.searchType.value
        val groupByApps = MyApplication.packageDatabase().packageGroupDao

        val query = "%$searchText%" // 使用LIKE操作符进行模糊匹配
        // Search modes 1-4 pick the filtered queries, any other mode searches without a filter
        val groups = when (searchType) {
            // Modes 1 and 2 filter on the flag being true or false, and modes 3 and 4 filter on
            // type 0 or 1.
            1 -> groupByApps.searchByNameAndAllPackage(query, true, loadedCount, params.loadSize)
            2 -> groupByApps.searchByNameAndAllPackage(query, false, loadedCount, params.loadSize)
            3 -> groupByApps.searchByNameAndType(query, 0, loadedCount, params.loadSize)
            4 -> groupByApps.searchByNameAndType(query, 1, loadedCount, params.loadSize)
            else -> groupByApps.searchByNamePaged(query, loadedCount, params.loadSize)
        }
        // Two queries run for each group, so a page of n groups makes 2n extra lookups after the
        // group query.
        groups.forEach {
            // Each group is paired with the items found for it.
            val detectionResult = MyApplication.packageDatabase().packageDao.getPackageSummariesByIds(
                MyApplication.packageDatabase().packageGroupWithPackageDao.getPackageIds(it.id)
            )
            // PackageGroup is a data class, so the map compares keys by value. Two groups with all
            // fields equal would collapse into one entry.
            map[it] = detectionResult
        }
        // The offset comes from this counter, not from the page key, so every load advances it by
        // the requested size even when fewer rows came back.
        loadedCount += params.loadSize

        return try {
            // An empty page gives no next key, which ends paging. A short page that is not empty
            // still asks for one more load, and that load comes back empty.
            LoadResult.Page(
                map.toList(),
                null, // Only paging forward.
                if (map.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Pair<PackageGroup, List<PackageSimpleModel>>>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.plus(1) ?:
            state.closestPageToPosition(anchorPosition)?.prevKey?.minus(1)
        }
    }

    companion object
}
