/*
 * Pages installed packages for the package list, filtered by the search text and by a sort mode
 * from PackageSearchViewModel. Each row is turned into a PackageItemViewModel. Queries run on the
 * IO dispatcher with an offset held in the instance, so each load continues from where the last
 * one stopped, whatever its key. notPackageList is used only by mode 1. The application supplies
 * strings and is passed to every item view model.
 */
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

class PackageListPagingSource(
    private val viewModel: PackageSearchViewModel,
    private val notPackageList: ArrayList<String>,
    private val application: Application
) : PagingSource<Int, PackageItemViewModel>() {

    // 偏移量追踪
    private var offset = 0

    companion object {
        const val PAGE_SIZE = 8
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PackageItemViewModel> {
        // A missing key means the first page, 0.
        val currentPage = params.key ?: 0
        val searchText = viewModel.searchText.value

        // Database queries run on the IO dispatcher; sortMode picks the query, and unknown values
        // fall back to the full list.
        val packages = withContext(Dispatchers.IO) {
            val sortType = viewModel.sortMode.value
            val packageDao = MyApplication.packageDatabase().packageDao
            // The search text is wrapped as a SQL LIKE pattern, so an empty search matches every
            // package.
            val searchParam = "%$searchText%"

            when (sortType) {
                0 -> {
                    packageDao.queryByNameLike(searchParam, offset, params.loadSize)
                }
                1 -> {
                    // Mode 1 passes the constructor's notPackageList to the query along with the
                    // pattern.
                    packageDao.queryByNameExcludingPackageNames(
                        searchParam,
                        notPackageList,
                        offset,
                        params.loadSize
                    )
                }
                2 -> {
                    packageDao.queryByNameExcludingUid(searchParam, 0, offset, params.loadSize)
                }
                3 -> {
                    // Mode 3 first loads the id list from getIdsWithSaveNotification, then pages
                    // by name within those ids. This costs one extra query per page.
                    val packageList = packageDao.getIdsWithSaveNotification()
                    packageDao.queryByNameAndIdsPaged(searchParam, packageList, offset, params.loadSize)
                }
                4 -> {
                    packageDao.queryByNameWithChannels(searchParam, offset, params.loadSize)
                }
                5 -> {
                    packageDao.queryByNameInGroups(searchParam, offset, params.loadSize)
                }
                6 -> {
                    // Modes 6 and 7 send true and false for the system flag.
                    packageDao.queryByNameAndSystem(searchParam, true, offset, params.loadSize)
                }
                7 -> {
                    packageDao.queryByNameAndSystem(searchParam, false, offset, params.loadSize)
                }
                else -> {
                    packageDao.queryByNameLike(searchParam, offset, params.loadSize)
                }
            }
        }

        val result = ArrayList<PackageItemViewModel>()
        // A package with a non-zero uid gets the double_open string appended in parentheses. The
        // channel count is the number of comma-separated entries, so "a,b" counts 2, and an empty
        // string counts 0 rather than the 1 that split would return.
        packages.forEach { pkg ->
            result.add(
                PackageItemViewModel(
                    pkg.id,
                    pkg.name + if (pkg.uid != 0) "(${application.resources.getString(R.string.double_open)})" else "",
                    pkg.packageName,
                    0, 0, 0,
                    if (pkg.channels.isNotEmpty()) pkg.channels.split(",").size else 0,
                    pkg.uid,
                    application
                )
            )
        }

        // The offset grows by the requested size even when fewer rows came back, so a short page
        // is followed by an empty one.
        offset += params.loadSize

        // prevKey is always null, so the list only grows forward. An empty result ends it with a
        // null next key.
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
    override fun getRefreshKey(state: PagingState<Int, PackageItemViewModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.minus(1)
        }
    }
}
