package unnamed

import top.quatevik.notificationfilter.MyApplication

class NotificationSearchPagingSource(private val viewModel: NotificationFilterViewModel) :
    p8f<Int, Pair<PackageGroup, Any>>() {

    private var loadedCount = 0
    override suspend fun e(params: p8f.a<Int>): p8f.b<Int, Pair<PackageGroup, Any>> {
        val currentPage = params.a() ?: 0

        // The linked map keeps groups in query order for the page.
        val map: MutableMap<PackageGroup, Any> = LinkedHashMap()

        val searchText = viewModel.searchText().value
        val searchType = viewModel.searchType().value
        val groupByApps = MyApplication.database().packageGroupDao()

        val query = "%$searchText%" // 使用LIKE操作符进行模糊匹配
        // Search modes 1-4 pick the filtered queries, any other mode searches without a filter
        val groups = when (searchType) {
            // Modes 1 and 2 filter on the flag being true or false, and modes 3 and 4 filter on
            // type 0 or 1.
            1 -> groupByApps.searchByFlag(query, true, loadedCount, params.b())
            2 -> groupByApps.searchByFlag(query, false, loadedCount, params.b())
            3 -> groupByApps.searchByType(query, 0, loadedCount, params.b())
            4 -> groupByApps.searchByType(query, 1, loadedCount, params.b())
            else -> groupByApps.search(query, loadedCount, params.b())
        }
        groups.forEach {
            // Each group is paired with the items found for it.
            val detectionResult = MyApplication.database().itemDao().findAll(it.items())
            map[it] = detectionResult
        }
        // The offset comes from this counter, not from the page key, so every load advances it by
        // the requested size even when fewer rows came back.
        loadedCount += params.b()

        return try {
            p8f.b.b(
                map.toList(),
                null, // Only paging forward.
                if (map.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            p8f.b.a(e)
        }
    }

    override fun c(state: q8f<Int, Pair<PackageGroup, Any>>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so return null.
        return state.c()?.let { anchorPosition ->
            state.b(anchorPosition)?.k()?.plus(1) ?:
            state.b(anchorPosition)?.j()?.minus(1)
        }
    }

    companion object
}
