/*
 * Pages rule error records for a list, filtered by error types and, when a rule uid is given, by
 * that rule. Each load reads one page of error rows, looks up the rule and the notification for
 * each row, and wraps them into list items. Missing rules or notifications are replaced by
 * placeholder models. Keys are page indices from 0, and getRefreshKey rebuilds a key from the page
 * nearest the scroll anchor.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.other.RuleErrorModel

data class RuleErrorPagingSource(private val errorType: Set<Short>, private val rUid: String?, private val application: Application): PagingSource<Int, RuleErrorListItem>() {
    // 加载进度
    var loadedErrorCount = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RuleErrorListItem> {
        // A null key on the first load means page 0. Each query asks for PAGE_SIZE rows whatever
        // params.loadSize is, so page 2 reads offset 16, count 8.
        val pageIndex = params.key ?: 0
        val listItem = mutableListOf<RuleErrorListItem>()
        // The row offset comes from the page key, each page holding PAGE_SIZE rows.
        // An empty rUid is treated like null and loads all errors.
        val dataList: List<RuleErrorModel> = if(!TextUtils.isEmpty(rUid)){
            // 加载与该规则相关的错误
            MyApplication.ruleDatabase().ruleBarrageConfigDao.selectByUidAndErrorTypes(errorType.toList(), rUid.toString(), pageIndex * PAGE_SIZE, PAGE_SIZE)
        } else {
            // 加载所有错误
            MyApplication.ruleDatabase().ruleBarrageConfigDao.selectByErrorTypes(errorType.toList(), pageIndex * PAGE_SIZE, PAGE_SIZE)
        }
        // Each error row costs two more lookups, one in the rule database and one in the
        // notification database.
        dataList.forEach error@{ error ->
            // 获取规则
            val rule = MyApplication.ruleDatabase().ruleDao.getRuleByRUid(error.rUid) ?: RuleModel(
                rUid = error.rUid,
                ruleName = MyApplication.instance.getString(R.string.rule_not_exist),
                ruleDescription = ""
            )
            // A missing notification becomes a model with zero ids and the "not exist" text in its
            // three text fields.
            val notification = MyApplication.notificationDatabase().notificationDao.getById(error.notificationId) ?: NotificationModel(
                0L,
                0,
                0,
                MyApplication.instance.getString(R.string.notification_not_exist),
                MyApplication.instance.getString(R.string.notification_not_exist),
                MyApplication.instance.getString(R.string.notification_not_exist),
                ""
            )
            listItem.add(
                RuleErrorListItem(
                    error.id,
                    rule,
                    notification,
                    error.errorType,
                    error.errorCode,
                    error.errorMessage,
                    error.createDate,
                    error.updateDate,
                    error.state,
                    application
                )
            )
        }
        // The progress count advances by the requested loadSize, not by the rows actually returned,
        // and lives only in this instance, so a new source starts again from 0.
        loadedErrorCount += params.loadSize
        return try {
            // Page 0 has no previous key. A non-empty page always offers pageIndex+1, so a short
            // last page is followed by one empty load, and that load's null next key ends paging.
            LoadResult.Page(listItem, if(pageIndex==0){null} else {pageIndex-1}, if(listItem.isEmpty()){null} else {pageIndex+1})
        } catch (e: Exception){
            LoadResult.Error(e)
        }
    }

    /**
     * A prevKey of 1 gives refresh key 2. If prevKey is null but nextKey is 1, the key is 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RuleErrorListItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object{
        const val PAGE_SIZE = 8
    }
}
