package unnamed

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

class NotificationPagingSource3(
    private val viewModel: PackageListViewModel,
    private val notPackageList: ArrayList<String>,
    private val application: Application
) : PagingSource<Int, NotificationItem>() {

    // 偏移量追踪
    private var offset = 0

    companion object {
        const val PAGE_SIZE = 8
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationItem> {
        // A missing key means the first page, 0.
        val currentPage = params.key ?: 0
        val searchText = viewModel.searchText.value

        // Database queries run on the IO dispatcher; sortMode picks the query, and unknown values
        // fall back to the full list.
        val packages = withContext(Dispatchers.IO) {
            val sortType = viewModel.sortMode.value
            val packageDao = MyApplication.database().packageDao()
            // The search text is wrapped as a SQL LIKE pattern, so an empty search matches every
            // package.
            val searchParam = "%$searchText%"

            when (sortType) {
                0 -> {
                    packageDao.queryAll(searchParam, offset, params.loadSize)
                }
                1 -> {
                    packageDao.queryByPackages(
                        searchParam,
                        notPackageList,
                        offset,
                        params.loadSize
                    )
                }
                2 -> {
                    packageDao.queryByType(searchParam, 0, offset, params.loadSize)
                }
                3 -> {
                    val repo = MyApplication.holder().store()
                    val packageList = repo.loadAll()
                    packageDao.queryByList(searchParam, packageList, offset, params.loadSize)
                }
                4 -> {
                    packageDao.queryFiltered(searchParam, offset, params.loadSize)
                }
                5 -> {
                    packageDao.queryFilteredAlt(searchParam, offset, params.loadSize)
                }
                6 -> {
                    packageDao.queryWithFlag(searchParam, true, offset, params.loadSize)
                }
                7 -> {
                    packageDao.queryWithFlag(searchParam, false, offset, params.loadSize)
                }
                else -> {
                    packageDao.queryAll(searchParam, offset, params.loadSize)
                }
            }
        }

        val result = ArrayList<NotificationItem>()
        packages.forEach { pkg ->
            result.add(
                NotificationItem(
                    pkg.packageName(),
                    pkg.label() + if (pkg.doubleOpenFlag() != 0) "(${MyApplication.resources().getString(R.string.double_open)})" else "",
                    pkg.lastTime(),
                    0, 0, 0,
                    if (pkg.keywords().isNotEmpty()) pkg.keywords().split(",").size else 0,
                    pkg.doubleOpenFlag(),
                    application
                )
            )
        }

        // The offset grows by the requested size even when fewer rows came back, so a short page
        // is followed by an empty one.
        offset += params.loadSize

        return try {
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * The refresh key is derived from the nearest page's keys, but loads read the offset field, so
     * the key does not choose which rows come back.
     */
    override fun getRefreshKey(state: PagingState<Int, NotificationItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.minus(1)
        }
    }
}
