/*
 * Pushes one rule, chosen by the "rUid" input, to the server together with its packages, their
 * icons and an optional ringtone file. First the package lists are uploaded or updated and the
 * returned ids collected. Then the rule is exported, its ringtone path is rewritten to a storage
 * URL, and the bundle is serialized with Gson. A rule not yet marked uploaded is saved as new and
 * flagged locally; one already marked uploaded is pushed again and its local version code is
 * raised. Each failure path returns the push_fail message, and success returns push_success.
 */
package top.quatevik.notificationfilter.tasker.rules

import android.content.Context
import android.text.TextUtils

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.google.gson.Gson

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.community.PushRuleData

import androidx.core.graphics.drawable.toBitmap
import unnamed.ApiClient
import unnamed.RuleImportExport

class CoroutinePushCommunityWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return pushRules()
    }

    private suspend fun pushRules(): Result {
        val rUid = inputData.getString("rUid") ?:
            return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
        val ruleDetailedInfo = MyApplication.ruleDatabase().ruleDao.getDetailedInfoByRUid(rUid)!!.toRuleDetailedInfo()
        val list = MyApplication.ruleDatabase().ruleCustomDao.findPackageIdsByRuleUid(rUid)
            .let { MyApplication.packageDatabase().packageDao.getPackagesByIds(it) }
        val packageIdList = mutableListOf<Long>()
        // The list starts with the ids returned by uploadPackages; each package returned by
        // updatePackages adds one more id once its icon is saved.
        packageIdList.addAll(MyApplication.serverRepository.uploadPackages(list))
        MyApplication.serverRepository.updatePackages(list).forEach { p ->
            val iconName = p.packageName
            try {
                val bitmap = context.packageManager.getApplicationIcon(iconName).toBitmap()
                // The app icon is written under the cache directory, named after the package, and
                // the returned string is passed to submitPackage.
                val fileWriteResult = MyApplication.fileUploader.saveBitmap(iconName, context
                    .cacheDir.toString() + "/" + iconName, bitmap)
                if (fileWriteResult.isNullOrEmpty()) {
                    return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
                }
                packageIdList.add(MyApplication.serverRepository.submitPackage(p, fileWriteResult))
            } catch (e: NullPointerException) {
                return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
            }
        }
        val exportModel = RuleImportExport.loadAndCollectRulesFor(rUid)
        if (exportModel.rules.isEmpty()) {
            return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
        }
        // Only the first collected rule is checked for a ringtone and has its version raised.
        val rule = exportModel.rules[0]
        // The ringtone is handled only when the rule's events include 11 and its ringtone has a
        // non-empty path.
        if (rule.event.contains(11.toShort()) && rule.ringtone != null && rule.ringtone!!.path.isNotEmpty()) {
            val fileWriteResult = MyApplication.fileUploader.readFileData(rule.ringtone!!.path)
            if (fileWriteResult.isNullOrEmpty()) {
                return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
            }
            // The storage host: the server's files, when the server URL setting points the app elsewhere.
            val storage = MyApplication.settings.preferences.getString(ApiClient.BASE_URL_KEY, null)
                ?.let { it.trimEnd('/') + "/files/" } ?: "https://storage.example/"
            // The local path is replaced by the storage prefix plus the uploader's result. For
            // example, a base URL "host/" with result "a.mp3" gives "host/files/a.mp3", because
            // the trailing slash is trimmed before "/files/" is added.
            rule.ringtone!!.path = storage + fileWriteResult
        }
        val pushData = PushRuleData(ruleDetailedInfo, packageIdList, exportModel)
        val json = Gson().toJson(pushData)
        if (TextUtils.isEmpty(json)) {
            return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
        }
        // isUpload decides between creating the rule on the server and pushing a new version of
        // it.
        if (!ruleDetailedInfo.detailed.isUpload) {
            val ruleDataResult = MyApplication.ruleRepository.saveRuleData(json)
            if (TextUtils.isEmpty(ruleDataResult)) {
                return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
            }
            MyApplication.ruleDatabase().ruleDao.updateUploadByRUid(ruleDetailedInfo.detailed.rUid, true)
            ruleDetailedInfo.detailed.isUpload = true
        } else {
            val pushRuleDataResult = MyApplication.ruleRepository.pushRuleData(json, rUid)
            if (TextUtils.isEmpty(pushRuleDataResult)) {
                return Result.failure(Data.Builder().putString("message", context.getString(R.string.push_fail)).build())
            }
            // The server counts the pushed version up by one; the local rule follows it
            MyApplication.ruleDatabase().ruleDao.updateVersionCodeByRUid(ruleDetailedInfo.detailed.rUid, ++rule.rule.versionCode)
        }
        return Result.success(Data.Builder().putString("message", context.getString(R.string.push_success)).build())
    }
}
