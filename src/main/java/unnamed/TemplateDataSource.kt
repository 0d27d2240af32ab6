package unnamed

import com.google.gson.Gson
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.template.TemplateInfoResult
import top.quatevik.notificationfilter.http.response.template.TemplateListInfo

/**
 * The community's regex templates ("api/v1/template"): upload a list of templates, delete one,
 * page through the users who shared templates, and page through one user's templates.
 */
class TemplateDataSource {
    private val api get() = MyApplication.apiClient

    /**
     * Any exception from the request or the parsing is returned as Result.Error instead of being
     * thrown.
     */
    private fun <T : Any> call(block: () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * The reply has to be {"data":{"list":[...]}}; a missing key throws JSONException, which call
     * turns into Result.Error.
     */
    private fun <T> list(reply: String, type: Class<T>): List<T> {
        val list = JSONObject(reply).getJSONObject("data").getJSONArray("list")
        // Each element is turned back into JSON text and parsed by Gson into type; an empty list
        // gives an empty result.
        return (0 until list.length()).map { Gson().fromJson(list.getString(it), type) }
    }

    /** The body is a JSON array of TemplateInfoResult. */
    fun uploadTemplates(json: String): Result<String> = call { api.post("api/v1/template", json) }

    fun deleteTemplate(id: Long): Result<String> = call { api.delete("api/v1/template/$id") }

    /** A page of the users who shared templates, each with the number of their templates. */
    fun fetchTemplate(page: Int): Result<List<TemplateListInfo>> =
        call { list(api.get("api/v1/template", "page=$page"), TemplateListInfo::class.java) }

    /** A page of one user's templates. */
    fun queryTemplate(uuid: String, page: Int): Result<List<TemplateInfoResult>> =
        call { list(api.get("api/v1/template/$uuid", "page=$page"), TemplateInfoResult::class.java) }
}
