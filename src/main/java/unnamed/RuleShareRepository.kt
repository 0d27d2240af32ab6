/*
 * Wraps the share data source for sharing rules, with create, delete, import and list calls. Each
 * call turns the source's Result into a plain value: the data on Success, and null, false, an
 * empty list or a failure message otherwise. Serialization and the requests run on Dispatchers.IO,
 * and the checking of the result happens after returning to the caller's context.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult
import top.quatevik.notificationfilter.http.response.share.ShareInfoResult

/**
 * Each call runs the data source on Dispatchers.IO, so callers need not switch dispatchers
 * themselves.
 */
class RuleShareRepository(private val shareDataSource: ShareRepository) {

    suspend fun uploadShareInfo(shareInfoResult: ShareInfoResult): ShareInfoResult? {
        val result = withContext(Dispatchers.IO) {
            // The JSON is built inside the IO block, so serialization also stays off the caller's
            // dispatcher.
            val json: String = Gson().toJson(shareInfoResult, ShareInfoResult::class.java)
            return@withContext shareDataSource.createShare(json)
        }
        // Every non-Success result becomes null, so callers cannot tell which failure occurred.
        return if (result is Result.Success) {
            // The Success data is cast to ShareInfoResult.
            result.data as ShareInfoResult
        } else {
            null
        }
    }

    /**
     * Only a Success result gives true. Any other result gives false.
     */
    suspend fun deleteShareInfo(shareId: String): Boolean {
        val result = withContext(Dispatchers.IO) {
            shareDataSource.deleteShare(shareId)
        }
        return result is Result.Success
    }

    // Falls back to a localized failure message when nothing was returned
    suspend fun getShareText(code: String, password: String): String {
        val shareInfoResult = withContext(Dispatchers.IO) {
            // A null result leads straight to the failure message.
            return@withContext shareDataSource.importShare(code, password)
        } ?: return MyApplication.instance.getString(R.string.get_share_fail)

        // An empty string is treated like null, so this method never returns an empty string.
        if (shareInfoResult.isEmpty()) {
            return MyApplication.instance.getString(R.string.get_share_fail)
        }
        return shareInfoResult
    }

    suspend fun getShareInfo(shareId: String): List<RuleInfoResult.User> {
        // The share id is passed through unchanged to the data source.
        val result = withContext(Dispatchers.IO) {
            shareDataSource.listShareDownloadUsers(shareId)
        }
        // A failed request yields an empty list, the same as a share with no download users.
        return if (result is Result.Success) {
            // The Success data is cast to the list type without checking its elements.
            result.data as List<RuleInfoResult.User>
        } else {
            emptyList()
        }
    }

    suspend fun getShareInfoList(type: Int): List<ShareInfoResult> {
        val result = withContext(Dispatchers.IO) {
            // The type number is passed unchanged to the data source, which decides which shares
            // it lists.
            shareDataSource.listShares(type)
        }
        return if (result is Result.Success) {
            result.data as List<ShareInfoResult>
        } else {
            emptyList()
        }
    }
}
