/*
 * Loads pages of stored notifications for a paged list, collapsing rows that share a chosen column
 * into one item per group. Each load builds a query from the constructor's filter, grouping and
 * sorting codes. It then adds each returned row's package, rules, parsed buttons and progress,
 * plus a count of the other rows in its group. Row position comes from the offset field, not from
 * the page key.
 */
package unnamed

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.notifications.NotificationButtonModel
import top.quatevik.notificationfilter.model.notifications.NotificationProgressModel
import top.quatevik.notificationfilter.ui.activity.local.notifications.Notification.NotificationItem
import java.lang.reflect.Type

class NotificationPagingSource(
    private val context: Context,
    private val packageIds: List<Int?>,
    private val searchContent: String,
    private val filterMode: Int,
    private val groupColumn: Int,
    private val sortColumn: Int,
    private val sortOrder: Int
) : PagingSource<Int, NotificationItem>() {
    /**
     * Row offset used in LIMIT; it grows by loadSize on every load regardless of params.key, so
     * row positions depend on how many loads have run on this instance.
     */
    private var offset = 0
    override fun getRefreshKey(state: PagingState<Int, NotificationItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationItem> {
        //提取当前页码
        val currentPage = params.key ?: 0
        //构建分页数据列表
        val items: MutableList<NotificationItem> = ArrayList()

        // Column name put into GROUP BY; groupColumn 0 or any unlisted code falls to id, which
        // gives every row its own group.
        val group = when (groupColumn) {
            1 -> "title"
            2 -> "subtitle"
            3 -> "content"
            4 -> "buttons"
            5 -> "channelId"
            6 -> "packageId"
            else -> "id"
        }
        // Codes other than 0 to 4 sort by createDate.
        val sortBy = when (sortColumn) {
            0 -> "title"
            1 -> "subtitle"
            2 -> "content"
            3 -> "buttons"
            4 -> "channelId"
            else -> "createDate"
        }
        // Set used in the isFilter IN clause: code 1 keeps only rows with isFilter 1, code 2 only
        // rows with 0, and any other code keeps both.
        val isFilter = when (filterMode) {
            1 -> "(1)"
            2 -> "(0)"
            else -> "(0, 1)"
        }

        // With no packages chosen this stays empty and the query has no package condition; [3, 7]
        // ends as "AND packageId IN (3, 7) ", whose trailing space separates it from the next
        // clause.
        var packageInt = ""
        if (packageIds.isNotEmpty()) {
            // A copy prints as "[3, 7]" (a Compose state list prints its class name first).
            packageInt = packageIds.toList().toString()
            packageInt = packageInt.substring(1, packageInt.length - 1)
            packageInt = "AND packageId IN ($packageInt) "
        }

        // The search text fills all five LIKE slots wrapped in %, so it matches anywhere in those
        // columns; alongside max(createDate), SQLite takes each group's other columns from its
        // newest row, and LIMIT takes offset then loadSize.
        val sqlQuery =
            SimpleSQLiteQuery(
                "SELECT *,max(createDate) as max FROM notification WHERE " +
                        "(title LIKE ? OR subtitle LIKE ? OR content LIKE ? OR buttons LIKE ? OR channelId LIKE ?) " +
                        packageInt +
                        "AND isFilter in $isFilter " +
                        "GROUP BY $group ORDER BY $sortBy ${if (sortOrder == 0) "asc" else "desc"} LIMIT ?, ?",
                arrayOf<Any>(
                    "%$searchContent%",
                    "%$searchContent%",
                    "%$searchContent%",
                    "%$searchContent%",
                    "%$searchContent%",
                    offset,
                    params.loadSize
                )
            )

        val entries = MyApplication.notificationDatabase().notificationDao.queryEntries(sqlQuery)
        for (entry in entries) {
            // Every row's packageId must have a package record, since the !! throws otherwise and
            // load lets that exception escape.
            val packageInfoDetail = MyApplication.packageDatabase().packageDao.getPackageById(entry.packageId)!!
            val iconLoader = IconLoader(context, packageInfoDetail.packageName)
            val ruleIds = entry.id
            val ruleInfoEntries = MyApplication.notificationDatabase().notificationUseRuleDao.getRuleUids(ruleIds)
            //buttons序列化模板
            val buttonsType: Type =
                TypeToken.getParameterized(MutableList::class.java, NotificationButtonModel::class.java)
                    .type
            val ruleInfoHeader = RuleInfoHeader(
                packageInfoDetail.name, iconLoader.loadIcon(),
                packageInfoDetail.packageName, packageInfoDetail.id
            )

            var buttons: List<NotificationButtonModel> = ArrayList()

            // A parse error leaves buttons as the empty list, so a bad buttons column does not
            // stop the item from being built.
            try {
                buttons = Gson().fromJson<MutableList<NotificationButtonModel>>(entry.buttons, buttonsType)
                // A button is dropped only when reading its icon or title fails
                buttons = buttons.filter { notificationButtonModel ->
                    try {
                        // The title is only read when the icon string is empty, so a button whose
                        // icon is non-empty is kept whatever its title holds.
                        if (notificationButtonModel.icon.length <= 0) {
                            notificationButtonModel.title.length
                        }
                        return@filter true
                    } catch (ignore: Exception) {
                    }
                    false
                }
            } catch (ignore: Exception) {
            }

            val notificationProgressModel = try {
                if (entry.progress.isNotEmpty()) Gson().fromJson(
                    entry.progress,
                    NotificationProgressModel::class.java
                ) else null
            } catch (ignore: Exception) {
                null
            }

            val appBasice = getAppBasice(context, entry.createDate)

            val notificationDetail = NotificationDetail(
                entry.id, entry.title, entry.channelId, entry.subtitle, entry.content, entry.smallIcon,
                entry.largeIcon, entry.picture, notificationProgressModel, appBasice, buttons
            )
            // Counts rows holding this row's group value under the same isFilter and package
            // conditions, without the search conditions; GROUP BY leaves one row, and that row
            // holds the group size.
            val sqlQueryInner = SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM notification WHERE $group = ? AND isFilter IN $isFilter " +
                        "${packageInt}GROUP BY $group " +
                        "ORDER BY $sortBy ${if (sortOrder == 0) "ASC" else "DESC"} ",
                arrayOf(
                    when (groupColumn) {
                        0 -> entry.id
                        1 -> entry.title
                        2 -> entry.subtitle
                        3 -> entry.content
                        4 -> entry.buttons
                        5 -> entry.channelId
                        else -> entry.packageId.toString()
                    }
                )
            )
            // Subtracting one leaves how many other notifications share the group: a group of 4
            // rows gives 3, and with groupColumn 0, grouping by id, the result is 0.
            val total = (MyApplication.notificationDatabase().notificationDao.countEntries(sqlQueryInner).toInt()) - 1
            items.add(
                NotificationItem(
                    entry.id, entry.isFilter, ruleInfoHeader, notificationDetail, total,
                    MyApplication.ruleDatabase().ruleDao.getRulesByRUids(ruleInfoEntries),
                    entry.sourcePath
                )
            )
        }

        // The next load starts right after these rows: offset 0 with loadSize 8 becomes 8.
        offset += params.loadSize

        // An empty page sets nextKey to null, which ends further loads; page 0 has no prevKey.
        return try {
            LoadResult.Page(
                data = items,
                prevKey = if (currentPage == 0) null else currentPage - 1,
                nextKey = if (items.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val PAGE_SIZE = 8
    }
}
