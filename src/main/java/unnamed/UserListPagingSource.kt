package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.packageData.PackageListResult
import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult

/**
 * The pages (from 1) of one of a user's lists on the server: [BUY] the rules they bought,
 * [FANS] their fans, [RULES] the rules they published, [FOLLOWS] the packages they follow.
 */
class UserListPagingSource<T : Any>(private val uuid: String, private val list: Int = BUY) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
        // Server pages start at 1.
        val page = params.key ?: 1
        val repository = MyApplication.userRepository
        val data = when (list) {
            FANS -> repository.loadFollowers(uuid, page)
            RULES -> repository.loadNotificationList(uuid, page)
            FOLLOWS -> repository.loadFollowing(uuid, page).map {
                // Each FOLLOWS item is cast to PackageShowResult.Data; a ClassCastException
                // becomes LoadResult.Error. Fields missing from Data are filled with 0 or "".
                val p = it as PackageShowResult.Data
                PackageListResult(0, p.id, p.logo, p.name, p.packageName, 0, "", p.uid.toInt())
            }
            else -> repository.loadUserList(uuid, page)
        }
        // T has to match the element type of the chosen list. Page 1 has no previous key; an empty
        // page ends the list.
        @Suppress("UNCHECKED_CAST")
        LoadResult.Page(data as List<T>, if (page == 1) null else page - 1, if (data.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    companion object {
        const val BUY = 0
        const val FANS = 1
        const val RULES = 2
        const val FOLLOWS = 3
    }
}
