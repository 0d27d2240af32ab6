/*
 * Runs the backup loop against a local WebDAV server. signedIn stores a rule, builds the service
 * and makes a preferences value that carries the server's sign-in. Each test emits such values
 * into a BackUpLoop in the background and advances virtual time. It then pumps coroutines and the
 * main looper in a wall-clock loop, because the database and the upload continue on other threads.
 */
package top.quatevik.notificationfilter.service

import android.os.Build
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import net.lingala.zip4j.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.WebDavStandIn
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.rules.RuleModel

/** Signed in to a WebDAV cloud, the backup uploads the rules, zipped and encrypted with the password, once a day (the day is kept). */
@RunWith(RobolectricTestRunner::class)
class BackUpServiceTest {
    /**
     * The tests use the app's databases, which are closed after each one.
     */
    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    private data class Cloud(val dav: WebDavStandIn, val url: String, val service: BackUpService, val signedIn: Preferences)

    /** Stores a rule, starts a WebDAV cloud and the backup service; the store value is signed in to that cloud. */
    private suspend fun signedIn(): Cloud {
        MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "r-backup", ruleTitle = "Sale"))
        val dav = WebDavStandIn("user", "pw")
        val url = dav.start() + "/"
        val service = Robolectric.buildService(BackUpService::class.java).create().get()
        // isLogin, url, username and password carry the credentials the server was started with,
        // so the upload can authenticate.
        return Cloud(dav, url, service, preferencesOf(
            booleanPreferencesKey("isLogin") to true, stringPreferencesKey("url") to url,
            stringPreferencesKey("username") to "user", stringPreferencesKey("password") to "pw",
        ))
    }

    @Test
    fun rulesAreUploadedEncrypted() = runTest {
        val (dav, url, service, cloud) = signedIn()
        // backgroundScope cancels the loop when runTest ends, so the loop doesn't keep the test
        // alive.
        backgroundScope.launch { BackUpLoop(service).emit(cloud) }
        // Moves virtual time on by one hour and one millisecond.
        advanceTimeBy(3_600_001)
        val end = System.currentTimeMillis() + 10_000
        // The database and the upload run on their own threads: let their continuations run here.
        while (service.backUpDay != Date().day && System.currentTimeMillis() < end) {
            runCurrent()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single fails unless exactly one file was uploaded.
        val backup = dav.files().single()
        assertTrue(backup, backup.startsWith("/notificationFilter/${Build.MODEL}/3.0.0 - 4.0.00 - "))
        val zip = File(service.cacheDir, "downloaded.zip")
        // Downloads the uploaded file with a separate client and the same credentials.
        OkHttpSardine().apply { setCredentials("user", "pw") }.get(url + backup.removePrefix("/")).use { input -> zip.outputStream().use { input.copyTo(it) } }
        ZipFile(zip, "pw".toCharArray()).extractFile("back_up_rule.json", service.cacheDir.path, "restored.json")
        // The entry opened with the password, and the zip reports itself encrypted.
        assertTrue(ZipFile(zip).isEncrypted)
        assertEquals(true, File(service.cacheDir, "restored.json").readText().contains("r-backup"))
    }

    /** Signed out of the cloud (the store's next value), no backup goes up any more. */
    @Test
    fun noBackUpAfterLogout() = runTest {
        val (dav, url, service, cloud) = signedIn()
        val loop = BackUpLoop(service)
        backgroundScope.launch {
            loop.emit(cloud)
            loop.emit(preferencesOf(booleanPreferencesKey("isLogin") to false, stringPreferencesKey("url") to url))
        }
        advanceTimeBy(3_600_001)
        val end = System.currentTimeMillis() + 3_000
        // There is no condition to wait on, so the loop runs its full 3 seconds to give a late
        // upload time to appear.
        while (System.currentTimeMillis() < end) {
            runCurrent()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(emptyList<String>(), dav.files())
    }
}
