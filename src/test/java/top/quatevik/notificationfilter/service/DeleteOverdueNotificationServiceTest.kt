package top.quatevik.notificationfilter.service

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import unnamed.AppInfo

/** Every 2.5 hours the history loses the notifications older than the kept time (30 days by default). */
@RunWith(RobolectricTestRunner::class)
class DeleteOverdueNotificationServiceTest {
    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    @Test
    fun notificationsOlderThanTheKeptTimeAreDeleted() {
        val dao = MyApplication.notificationDatabase().notificationDao
        // 24 × 3,600,000 = 86,400,000 ms in a day.
        val day = 24 * 3600_000L
        val appId = runBlocking {
            val id = MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, "Mail", "com.mail", "", 0, true, false, false, true)).toInt()
            // 31 days old is past the default 30 kept days; the 29-day one stays. createDate holds
            // milliseconds as a string.
            dao.insert(NotificationModel(packageId = id, title = "old", createDate = (System.currentTimeMillis() - 31 * day).toString()))
            dao.insert(NotificationModel(packageId = id, title = "new", createDate = (System.currentTimeMillis() - 29 * day).toString()))
            id
        }
        Robolectric.buildService(DeleteOverdueNotificationService::class.java).create().startCommand(0, 1)
        // 9,000,000 ms is 2.5 hours, one period of the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_000_000L))
        val end = System.currentTimeMillis() + 10_000
        // Done when one of the two rows is left, or after 10 seconds of real time.
        while (runBlocking { dao.countByAppId(appId) } != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("new"), runBlocking { dao.getIdsByAppIds(listOf(appId)).map { dao.getById(it)!!.title } })
    }
}
