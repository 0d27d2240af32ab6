/*
 * Sends an HTTP request built from a rule's server settings and records the outcome in the
 * share-to-server log. sendRequest fills the URL, header values and body from templates through
 * RuleValueResolver, using the notification and the rule's output data, then passes the response
 * or any exception to log. sendAndDescribe builds a similar request from the URL and headers as
 * stored, sets no body, and returns the outcome as a string instead of logging it. Each call
 * creates its own HttpClient.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.model.rules.other.ShareToServerLogModel
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.data.export_and_import.RuleServerData

class RequestSender(val context: Context) : NotificationActionHandler {
    private val preferences: SharedPreferences = MyApplication.settings.preferences
    private val scope: CoroutineScope = MainScope()

    suspend fun sendRequest(
        packageName: String,
        uid: Long,
        statusBarNotification: NotificationInfo,
        ruleServerData: RuleServerData,
        ruleOutputData: RuleOutputData,
        text: String
    ) {
        try {
            val holder = HttpClient()
            val request = HttpRequestBuilder()
            val methodName = ruleServerData.method
            // Matching is exact and case-sensitive, so "get", "TRACE" or any unlisted value falls
            // through to GET.
            request.method =
                when (methodName) {
                    "POST" -> HttpMethod.Post
                    "OPTIONS" -> HttpMethod.Options
                    "HEAD" -> HttpMethod.Head
                    "PATCH" -> HttpMethod.Patch
                    "PUT" -> HttpMethod.Put
                    "DELETE" -> HttpMethod.Delete
                    else -> HttpMethod.Get
                }
            val functions = RuleValueResolver

            val info = statusBarNotification
            val output = ruleOutputData

            request.url(functions.resolve(info, output, ruleServerData.url, text))
            if (ruleServerData.shareHeaderConfig.length > 0) {
                // Gson parses the header config into a map, and the casts below need string keys
                // and values. For example, {"X-Count":3} throws ClassCastException, which the
                // generic handler catches and logs with status 0.
                val jsonObj = com.google.gson.Gson().fromJson(ruleServerData.shareHeaderConfig, Map::class.java)
                for ((key, value) in jsonObj) {
                    request.header(key as String, functions.resolve(info, output, value as String, text))
                }
            }

            // 处理请求体
            val body = functions.resolve(info, output, ruleServerData.shareDataConfig, text)
            // The resolved body is attached whatever the method, including GET and HEAD.
            request.setBody(body)

            // 发送
            val executor = HttpStatement(request, holder)
            val response = executor.execute()
            val statusCode = response.status.value
            // Responses outside 2xx, such as 404 or 500, return here without a log entry, so only
            // successes and exceptions are logged.
            if (statusCode !in 200..299) {
                holder.close()
                return
            }
            val status = response.status
            val data = response.bodyAsText()
            log(packageName, uid, 1, "$status $data")
            holder.close()

        } catch (e : IllegalArgumentException){
            // IllegalArgumentException is logged with status 1, the same status as a success,
            // while every other exception gets status 0.
            log(packageName, uid, 1, e.toString())
        } catch (e: Exception) {
            log(packageName, uid, 0, e.toString())
        }
    }

    suspend fun sendAndDescribe(ruleServerData: RuleServerData): String {
        try {
            val holder = HttpClient()
            val request = HttpRequestBuilder()
            request.method =
                when (ruleServerData.method) {
                    "POST" -> HttpMethod.Post
                    "OPTIONS" -> HttpMethod.Options
                    "HEAD" -> HttpMethod.Head
                    "PATCH" -> HttpMethod.Patch
                    "PUT" -> HttpMethod.Put
                    "DELETE" -> HttpMethod.Delete
                    else -> HttpMethod.Get
                }
            // Unlike sendRequest, the URL and header values are used verbatim, with no template
            // resolution.
            request.url(ruleServerData.url)
            if (ruleServerData.shareHeaderConfig.length > 0) {
                val jsonObj = com.google.gson.Gson().fromJson(ruleServerData.shareHeaderConfig, Map::class.java)
                for ((key, value) in jsonObj) {
                    request.header(key as String, value as String)
                }
            }

            val response = HttpStatement(request, holder).execute()
            holder.close()
            // The result takes the form "<status>-<body>", for example "200 OK-done". On any
            // exception, the exception's toString is returned instead.
            return "${response.status}-${response.bodyAsText()}"

        } catch (e: Exception) {
            return e.toString()
        }
    }

    /** Adds an entry to the rule's share-to-server log (the HTTP log screen). */
    private suspend fun log(rUid: String, notificationId: Long, status: Int, text: String) = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. Only rUid, status, text and the current time go into the entry,
        // and the request and response header fields are stored empty.
        val dao = MyApplication.ruleDatabase().ruleWidgetDao as ShareToServerLogDao_Impl
        dao.insertionAdapterOfShareToServerLogModel.insert(
            ShareToServerLogModel(
                rUid = rUid, status = status, requestHeader = "", requestBody = "",
                responseHeader = "", responseBody = text, createDate = System.currentTimeMillis(),
            )
        )
    }
}
