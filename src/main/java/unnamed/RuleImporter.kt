/*
 * Imports a shared rule by id: fetches its record from the rule repository and parses the rule
 * source. When the first rule carries event 11, a ringtone file is downloaded for it, and the
 * rule's packages are resolved in or added to the local package database before everything goes to
 * RuleImportExport.applyImport. The outcome is a DownloadResult: FAIL for a missing, unparseable
 * or empty rule set, RINGTONE_FAIL for ringtone problems, and SUCCESS otherwise. importRule moves
 * the blocking downloadFile call onto Dispatchers.IO, and instances come from the synchronized
 * getOrCreate.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.ImOrExportModelData
import top.quatevik.notificationfilter.data.export_and_import.PackageData
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult

class RuleImporter {
    private val client = MyApplication.httpClient

    suspend fun importRule(uuid: String, context: Context): DownloadResult {
        // The repository record is serialized to a string and re-parsed as RuleInfoResult; a null
        // record ends the import with FAIL.
        val findResult = MyApplication.ruleRepository.findRule(uuid)
            ?.let { Gson().fromJson(it.toString(), RuleInfoResult::class.java) } ?: return DownloadResult.FAIL
        // A priced rule's whole source comes only to its author and buyers; others get its page's
        // preview (no actions), and the screens offer the download only after the purchase.
        val data = Gson().fromJson(findResult.data.source, ImOrExportModelData::class.java) ?: return DownloadResult.FAIL
        // An empty rule list aborts here, before rules[0] is read.
        if (data.rules.isEmpty()) return DownloadResult.FAIL
        data.rules[0].let {
            // Rules with event 11 get their ringtone downloaded into the app's audio folder
            if (it.event.contains(11.toShort())) {
                // The audio folder is created on demand, and each download gets a random UUID file
                // name so that imports do not overwrite one another.
                val baseDir = File(context.filesDir.path + "/audio/")
                if (!baseDir.exists()) baseDir.mkdirs()
                val file = File(baseDir, UUID.randomUUID().toString())
                try {
                    val result = withContext(Dispatchers.IO) {
                        file.createNewFile()
                        downloadFile(it.ringtone!!.path, file)
                    }
                    // On Success the remote URL is replaced by the local absolute path; an Error
                    // leaves the path as it was.
                    if (result is top.quatevik.notificationfilter.http.response.Result.Success<*>)
                        it.ringtone!!.path = result.data as String
                } catch (e: Exception) {
                    // Any exception during file creation or download reports RINGTONE_FAIL.
                    return DownloadResult.RINGTONE_FAIL
                }
                // An empty ringtone URL makes downloadFile return an Error, so the path stays
                // empty and this check reports RINGTONE_FAIL.
                if (it.ringtone?.path?.isEmpty() == true) return DownloadResult.RINGTONE_FAIL
            }
        }
        val packageIds = arrayListOf<Int>()
        // A package already stored under the same packageName and uid reuses its id; otherwise the
        // id returned by the new insert is used. Ids keep the order of the packages list.
        findResult.data.packages.forEach {
            val dao = MyApplication.packageDatabase().packageDao
            val packageId = dao.findPackageId(it.packageName, it.uid)
            packageIds.add(
                packageId?.toInt() ?: MyApplication.packageDatabase().packageDao.insertPackage(
                    PackageData(it.name, it.packageName, it.uid).toModel()
                ).toInt()
            )
        }
        RuleImportExport.applyImport(data, packageIds)
        return DownloadResult.SUCCESS
    }


    fun downloadFile(url: String, file: File): top.quatevik.notificationfilter.http.response.Result<String> {
        // An empty URL returns an Error at once, without any network call.
        if (url.isEmpty()) return top.quatevik.notificationfilter.http.response.Result.Error(NullPointerException())
        var input: BufferedInputStream? = null
        var output: FileOutputStream? = null
        val data = ByteArray(1024 * 4)
        // The use block closes the response on every return path, including the early error
        // returns.
        client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use {
            // A non-successful HTTP status yields an IOException whose message includes the
            // response description.
            if (!it.isSuccessful) {
                return top.quatevik.notificationfilter.http.response.Result.Error(IOException("download $it"))
            }
            try {
                input = BufferedInputStream(it.body.byteStream())
                output = FileOutputStream(file)
                while (true) {
                    val count = input.read(data)
                    // read returns -1 at the end of the stream, which ends the copy loop.
                    if (count <= 0) {
                        break
                    }
                    output.write(data, 0, count)
                }
                return top.quatevik.notificationfilter.http.response.Result.Success(file.absolutePath)
            } catch (e: IOException) {
                return top.quatevik.notificationfilter.http.response.Result.Error(e)
            } finally {
                // The finally block flushes and closes the output and closes the input, whether
                // the copy succeeded or threw.
                if (null != output) {
                    output.flush()
                    output.close()
                }
                input?.close()
            }
        }
    }

    companion object {
        private var instance: RuleImporter? = null

        /**
         * Synchronized, so concurrent callers all receive the same lazily created instance.
         */
        @Synchronized
        fun getOrCreate(): RuleImporter {
            var obtained = instance
            if (obtained != null) {
                return obtained
            }
            obtained = RuleImporter()
            instance = obtained
            return obtained
        }
    }
}
