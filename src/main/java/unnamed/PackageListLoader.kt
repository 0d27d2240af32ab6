/*
 * Pages the newest notification of each package, mapped to PackageItems. Each load asks for one
 * row per packageId whose isFilter matches filterEnabled, newest first, taking loadSize rows from
 * the running totalCount offset. Each row is then joined with its package record, and rows without
 * a record are dropped. totalCount grows by loadSize after every load, so successive calls move
 * through the table whatever key is passed.
 */
package unnamed

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.sqlite.db.SimpleSQLiteQuery
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

class PackageListLoader(
    val filterEnabled: Boolean,
    private val application: Application
) : PagingSource<Int, PackageItem>() {

    companion object {

        const val PAGE_SIZE = 8
    }

    private var totalCount = 0

    /**
     * Keys are page numbers starting at 0. For example, a first load with loadSize 24 reads rows
     * 0–23 and sets totalCount to 24, and the next load reads from row 24.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PackageItem> {
        val curPage = params.key ?: 0
        val packageItems = ArrayList<PackageItem>()

        // Entries are fetched by offset, not by the page key, so pages depend on the order in
        // which load is called. Each package gives its latest notification, filtered or kept.
        val packages = MyApplication.notificationDatabase().notificationDao.queryEntries(
            SimpleSQLiteQuery(
                "SELECT * FROM notification WHERE id IN (SELECT MAX(id) FROM notification WHERE isFilter = ? GROUP BY packageId) ORDER BY id DESC LIMIT ? OFFSET ?",
                arrayOf(if (filterEnabled) 1 else 0, params.loadSize, totalCount)
            )
        )

        for (item in packages) {
            val appInfo = MyApplication.packageDatabase().packageDao
                .getPackageById(item.packageId)

            // Rows whose packageId has no package record are skipped, so a page can hold fewer
            // than loadSize items, and a page left empty gets a null nextKey.
            if (appInfo != null) {
                val context = application
                val iconLoader = IconLoader(context, appInfo.packageName)
                var label = appInfo.name
                // A nonzero uid (a dual app) appends the double_open marker to the label.
                if (appInfo.uid != 0) {
                    label += "(" + application.getString(R.string.double_open) + ")"
                }

                val packageItem = PackageItem(
                    item.id,
                    item.packageId,
                    item.title,
                    item.content,
                    item.smallIcon,
                    AppLabelUtils.getAppLabel(
                        application.applicationContext,
                        appInfo.packageName
                    ),
                    label,
                    iconLoader.loadIcon(),
                    item.isFilter
                )
                packageItems.add(packageItem)
            }
        }
        // Advances by the requested size, not by the number of rows returned or kept.
        totalCount += params.loadSize
        return try {
            LoadResult.Page(
                data = packageItems,
                prevKey = if (curPage == 0) null else curPage - 1,
                nextKey = if (packageItems.isNotEmpty()) curPage + 1 else null
            )
        } catch (t: Exception) {
            LoadResult.Error(t)
        }
    }

    /**
     * A null refresh key makes a refresh start from the initial key, which load treats as page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PackageItem>): Int? {
        return null
    }
}
