/*
 * Wraps the share endpoints of the app's API client: creating, deleting and listing shares,
 * listing who downloaded one, and importing a shared rule archive. Each call parses the JSON reply
 * with org.json and Gson. All calls but the import return a Result, wrapping any Throwable in an
 * IOException inside Result.Error. The import instead downloads a zip into the cache, extracts its
 * rule JSON and audio, passes the rules to the importer, and returns a formatted summary or null.
 */
package unnamed

import com.google.gson.Gson
import net.lingala.zip4j.ZipFile
import org.json.JSONArray
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult
import top.quatevik.notificationfilter.http.response.share.ShareInfoResult
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList

class ShareRepository {
    fun createShare(jsonData: String): Result<*> {
        return try {
            val jsonObject = JSONObject(
                MyApplication.apiClient.post(
                    "api/v1/share",
                    jsonData
                )
            )

            // The reply's data field is read as a string and parsed into a ShareInfoResult; a
            // reply without that field throws and becomes Result.Error.
            val data = jsonObject.getString("data")
            Result.Success(Gson().fromJson(data, ShareInfoResult::class.java))

        } catch (th: Throwable) {
            "createShare: $th"
            Result.Error(IOException("Error createShare in", th))
        }
    }

    fun deleteShare(shareId: String): Result<*> {
        return try {
            // The reply body is ignored; success only means that the call did not throw.
            MyApplication.apiClient.delete(
                "api/v1/share/$shareId"
            )
            Result.Success("")

        } catch (th: Throwable) {
            "deleteShare: $th"
            Result.Error(IOException("Error deleteShare in", th))
        }
    }

    suspend fun importShare(domain: String?, password: String?): String? {
        return try {

            val queryParams = "password=$password"
            // The reply to this request is what the downloader receives, and the archive is
            // written to share.zip in the cache directory.
            val extraInfo = MyApplication.apiClient.get(
                "api/v1/share/download/$domain",
                queryParams
            )
            val destination = File(
                MyApplication.instance.cacheDir.absolutePath,
                "/share.zip"
            )
            RuleImporter.getOrCreate().downloadFile(extraInfo, destination)
            val extractExportZip =
                ZipFile(destination)
            // Rule JSON goes to the cache and the audio folder goes to app files; zip4j throws
            // when an entry is missing, which makes the method return null.
            extractExportZip.extractFile("export_rule.json", MyApplication.instance.cacheDir.path)
            extractExportZip.extractFile("audio/", MyApplication.instance.filesDir.path)

            val ruleContent =
                File(MyApplication.instance.cacheDir.path + "/export_rule.json")
            val jsonContent = readFileText(ruleContent)
            // The first three values of the import result fill the success message.
            val result = RuleImportExport.importFromJson(jsonContent)
            MyApplication.instance.getString(
                R.string.import_success_tip, result[0], result[1], result[2]
            )
        } catch (th: Exception) {
            "showShare: $th"
            null
        }
    }

    private fun readFileText(file: File): String {
        return buildString {
            val bufferedReader = BufferedReader(FileReader(file))
            // Lines are joined without their line breaks; use closes the reader after the last
            // line.
            bufferedReader.use { reader ->
                reader.forEachLine { append(it) }
            }
            bufferedReader.close()
        }
    }

    fun listShares(page: Int): Result<*> {
        return try {
            val jsonObject = JSONObject(
                MyApplication.apiClient.get(
                    "api/v1/share",
                    "page=$page"
                )
            )
            // Here data holds a JSON array; each element is turned back into text with getString
            // and parsed separately.
            val data = jsonObject.getString("data")

            val jsonArray = JSONArray(data)
            val shareList: MutableList<ShareInfoResult> = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val shareInfo = Gson().fromJson(
                    jsonArray.getString(i),
                    ShareInfoResult::class.java
                )
                shareList.add(shareInfo)
            }

            Result.Success(shareList)
        } catch (th: Throwable) {
            "listShare: $th"
            Result.Error(IOException("Error listShare in", th))
        }
    }

    fun listShareDownloadUsers(fileId: String): Result<*> {
        return try {
            // Unlike listShares, the reply body itself is the array, with no data wrapper.
            val jsonObject = JSONArray(
                MyApplication.apiClient.get(
                    "api/v1/share/$fileId"
                )
            )

            val shareDownloadUserList: MutableList<RuleInfoResult.User> = ArrayList()
            for (i in 0 until jsonObject.length()) {
                val shareInfo = Gson().fromJson(
                    jsonObject.getString(i),
                    RuleInfoResult.User::class.java
                )
                shareDownloadUserList.add(shareInfo)
            }

            Result.Success(shareDownloadUserList)
        } catch (th: Throwable) {
            "shareDownloadUsers: $th"
            Result.Error(IOException("Error shareDownloadUsers in", th))
        }
    }
}
