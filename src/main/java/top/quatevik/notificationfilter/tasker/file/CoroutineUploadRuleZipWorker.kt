/*
 * Exports rules as JSON, zips that file together with the app's audio directory into the public
 * Downloads folder, then passes the zip path to the app's file uploader. The worker returns the
 * uploader's string as its output. The optional "rUid" input limits the export to one rule.
 */
package top.quatevik.notificationfilter.tasker.file

import android.content.Context
import android.os.Environment

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import java.io.File
import java.util.Date

import top.quatevik.notificationfilter.MyApplication

import net.lingala.zip4j.ZipFile
import unnamed.FileWriterUtil
import unnamed.RuleImportExport

class CoroutineUploadRuleZipWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing rUid becomes an empty string, which selects the all-rules export below.
        val rUid = inputData.getString("rUid") ?: ""
        val exportModel = if (rUid.isNotEmpty())
            RuleImportExport.loadAndCollectRulesFor(rUid)
        else RuleImportExport.loadAllRules()
        val time = Date()
        // The millisecond timestamp in the name gives each run its own zip instead of reusing one
        // name.
        val zipPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                "/rule_3.0.0 - 4.0.00 - ${time.time}.zip"
        val exportRuleJson = RuleImportExport.exportToJson(exportModel)
        val exportRuleJsonFilePath = FileWriterUtil.INSTANCE.writeTextFile(context.cacheDir, "export_rule.json", exportRuleJson)
        val exportRuleJsonFile = File(exportRuleJsonFilePath)
        // Zip the exported rule JSON together with the audio directory
        ZipFile(zipPath).apply {
            addFile(exportRuleJsonFile)
            val audioDirPath = context.filesDir.path + "/" + "audio"
            val audioDir = File(audioDirPath)
            // The directory is created when absent, so addFolder is always given an existing
            // directory.
            if (!audioDir.exists()) audioDir.mkdir()
            addFolder(audioDir)
        }
        val result = MyApplication.fileUploader.readFileBytes(zipPath)
        // A null or empty uploader result fails the work; any other value is returned under the
        // "result" key.
        if (result.isNullOrEmpty()) return Result.failure()
        return Result.success(
            Data.Builder().putString("result", result).build()
        )
    }
}
