package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.template.TemplateInfoResult
import top.quatevik.notificationfilter.http.response.template.TemplateListInfo

class TemplateRepository(private val templateDataSource: TemplateDataSource) {
    suspend fun syncTemplates(templates: List<TemplateInfoResult?>): String? {
        val result = withContext(Dispatchers.IO) {
            // Serialization runs inside the IO context too, off the caller's thread.
            val jsonBody = Gson().toJson(templates)
            templateDataSource.uploadTemplates(jsonBody)
        }

        // Any non-success result becomes null, so callers cannot tell a failure from an upload
        // that returned no data.
        return if (result is Result.Success) {
            result.data
        } else {
            null
        }
    }

    suspend fun deleteTemplate(templateId: Long): Boolean {
        val result = withContext(Dispatchers.IO) {
            templateDataSource.deleteTemplate(templateId)
        }
        // True only for a success result; every other result reads as not deleted.
        return result is Result.Success
    }

    suspend fun fetchTemplate(lastTimestamp: Int): List<TemplateListInfo> {
        val result = withContext(Dispatchers.IO) {
            templateDataSource.fetchTemplate(lastTimestamp)
        }

        return if (result is Result.Success) {
            result.data
        } else {
            // A failure returns an empty list, the same as a success with no templates newer than
            // lastTimestamp.
            emptyList()
        }
    }

    suspend fun queryTemplate(name: String, type: Int): List<TemplateInfoResult> {
        val result = withContext(Dispatchers.IO) {
            templateDataSource.queryTemplate(name, type)
        }

        return if (result is Result.Success) {
            result.data
        } else {
            // A failed query and a query with no matches both return an empty list.
            emptyList()
        }
    }
}
