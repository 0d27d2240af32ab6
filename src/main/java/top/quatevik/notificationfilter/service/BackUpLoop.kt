/*
 * Runs a periodic WebDAV backup of the notification rules and the audio folder, and restarts it
 * whenever the cloud settings change. BackUpService feeds each DataStore snapshot into emit, which
 * cancels the running loop and starts a new one with the new values. Each hour the loop makes sure
 * the remote folders exist. If the stored backUpDay differs from the current day, it writes the
 * rules to JSON, packs them with the audio folder into an AES-256 zip locked with the account
 * password, and uploads it through the service's shared client. Saving the new day to the
 * DataStore makes the flow emit again, which restarts the loop.
 */
package top.quatevik.notificationfilter.service

import android.os.Build
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.EncryptionMethod
import top.quatevik.notificationfilter.MyApplication
import unnamed.DataStores
import unnamed.RuleImportExport

internal class BackUpLoop(private val service: BackUpService): FlowCollector<Preferences>{
    /**
     * Holds the loop for the latest snapshot; emit cancels it before starting another, so each
     * collector keeps at most one.
     */
    private var job: Job? = null

    override suspend fun emit(value: Preferences) {
        job?.cancel()
        // Launched in the collector's own context, so the loop is a child of the collecting
        // coroutine and ends with it, while emit returns at once.
        job = CoroutineScope(currentCoroutineContext()).launch { runBackUp(value) }
    }

    private suspend fun runBackUp(prefs: Preferences) {
        val isLogin = prefs[booleanPreferencesKey("isLogin")] ?: false
        val url = prefs[stringPreferencesKey("url")] ?: ""
        val username = prefs[stringPreferencesKey("username")] ?: ""
        val pass = prefs[stringPreferencesKey("password")] ?: ""

        // Reset from the stored value on every snapshot; a missing key gives 0.
        service.backUpDay = prefs[intPreferencesKey("backUpDay")] ?: 0


        if (isLogin) {
            service.client.setCredentials(username, pass)
            // Checks every hour; uploads at most one encrypted backup per day
            repeat(Int.MAX_VALUE) {
                // The first check comes a full hour after each emission, because the delay runs
                // before any work.
                delay(3600000)
                // Date.getDay gives the weekday, 0 to 6, so that is the value compared with
                // backUpDay and later stored in it.
                val day = Date().day
                val model = Build.MODEL
                try {
                    if (!service.client.exists("${url}notificationFilter"))
                        service.client.createDirectory("${url}notificationFilter")
                    if (!service.client.exists("${url}notificationFilter/$model"))
                        service.client.createDirectory("${url}notificationFilter/$model")
                } catch (e: Exception) {
                }
                try {
                    val dao = MyApplication.ruleDatabase().ruleDao
                    val count = dao.countRules().toLong()
                    // Skips this hour when the count is 0 or negative, except -1, which goes on to
                    // the backup.
                    if (count <= 0L && count != -1L)
                        return@repeat
                    if (service.backUpDay != day) {
                        val rule = File(service.cacheDir.path + "/back_up_rule.json")
                        val writer = BufferedWriter(OutputStreamWriter(FileOutputStream(rule), Charsets.UTF_8))
                        val result = RuleImportExport.loadAllRules()
                        writer.write(RuleImportExport.exportToJson(result))
                        writer.flush()
                        writer.close()
                        // The account password is also the zip password, and both the JSON entry
                        // and the audio folder are added with AES-256 encryption.
                        val zip = ZipFile(service.cacheDir.path + "/back_up.zip", pass.toCharArray())

                        val parameters = ZipParameters()
                        parameters.setEncryptFiles(true)
                        parameters.setEncryptionMethod(EncryptionMethod.AES)
                        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256)
                        zip.addFile(rule, parameters)
                        // Created if missing so that addFolder is always given an existing
                        // directory.
                        val file = File(service.filesDir.path + "/audio")
                        if (!file.exists())
                            file.mkdir()
                        val parameters2 = ZipParameters()
                        parameters2.setEncryptFiles(true)
                        parameters2.setEncryptionMethod(EncryptionMethod.AES)
                        parameters2.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256)
                        zip.addFolder(
                            file,parameters2
                        )

                        // Assumes url ends with a slash; base "X/" and model "M" give
                        // "X/notificationFilter/M/3.0.0 - 4.0.00 - <epoch ms>", one file per
                        // upload.
                        val remotePath = url + "notificationFilter/" + model + "/3.0.0 - 4.0.00 - " + Date().time
                        service.client.put(
                            remotePath,
                            File(service.cacheDir.path + "/back_up.zip"),
                            null
                        )

                        // Runs in service.scope, not as a child of this loop, so the edit
                        // completes even though the emission it causes cancels this job; setting
                        // backUpDay inside the edit stops a second upload on the same day in the
                        // meantime.
                        service.scope.launch {
                            DataStores.getCloudDataStore(service.applicationContext).edit {
                                it[intPreferencesKey("backUpDay")] = day
                                service.backUpDay = day
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
