package top.quatevik.notificationfilter.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

/** The receivers that the listener registers when it starts. */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    /**
     * The application Robolectric creates for this test.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    private fun send(intent: Intent) {
        // sendBroadcast only queues; idling the main looper delivers it before the asserts.
        context.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun screenBroadcastsSetTheScreenState() {
        // create registers the receivers; without it the broadcasts below reach nothing.
        Robolectric.buildService(FilterNotificationListenerService::class.java).create()
        send(Intent(Intent.ACTION_SCREEN_OFF))
        // Each broadcast sets one screen state and clears the others, as the three asserts check
        // in turn.
        assertTrue(MyApplication.screenOff && !MyApplication.isUnlocked)
        send(Intent(Intent.ACTION_SCREEN_ON))
        assertTrue(MyApplication.screenOn && !MyApplication.screenOff)
        send(Intent(Intent.ACTION_USER_PRESENT))
        assertTrue(MyApplication.isUnlocked && !MyApplication.screenOn)
    }

    @Test
    fun addedPackageIsStored() {
        Robolectric.buildService(FilterNotificationListenerService::class.java).create()
        // Installed first, so the receiver can look the package up when the broadcast arrives.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.added"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.added"; name = "Added" }
        })
        // The package name travels in the "package:" data URI, as in the platform's own broadcast.
        send(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")))
        val dao = MyApplication.packageDatabase().packageDao
        // The package is stored asynchronously, so the test polls for up to 10 s, idling the
        // looper every 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { dao.getPackageByPackageName("com.example.added") } == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Read once more after the loop, so a timeout fails with the null value shown.
        assertEquals("com.example.added", runBlocking { dao.getPackageByPackageName("com.example.added") }?.packageName)
    }
}
