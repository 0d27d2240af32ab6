/*
 * Robolectric tests of the notification history screen. Each test first inserts a package row and
 * its notification rows inside runBlocking, then launches the screen through ActivityScenario and
 * drives its Compose UI through the empty compose rule. The list and dialogs fill in
 * asynchronously, so every check waits with waitUntil, and results are read back from the DAO or
 * from the notification manager's shadow. The last test also puts a live StatusBarNotification
 * into the listener service's static notificationHistory map and takes it out in a finally block.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity
import unnamed.AppInfo

/** The notification history: the records of an app are listed, a search narrows them, a delete removes one. */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {
    /**
     * The empty rule starts no activity of its own; it finds whichever Compose hierarchy the
     * scenario launched by the test is showing.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun close() = DatabasesTest.closeAll()

    /**
     * Counts matches instead of asserting, so it never throws on zero or several nodes and can sit
     * inside waitUntil or check for absence; hasText without substring needs the whole text to
     * match.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun historyListsSearchesAndDeletes() {
        val dao = MyApplication.notificationDatabase().notificationDao
        val appId = runBlocking {
            // The new package row's id ties the notification rows below to this app.
            val id = MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, "Mail", "com.example.mail", "", 0, true, false, false, true)).toInt()
            dao.insert(NotificationModel(packageId = id, title = "Invoice due", content = "Pay by Friday", channelId = "bills", createDate = "1000"))
            dao.insert(NotificationModel(packageId = id, title = "Lunch", content = "At noon", channelId = "chat", createDate = "2000"))
            // A filtered row: the kept history must hide it (checked below) while the database
            // still counts it.
            dao.insert(NotificationModel(packageId = id, title = "Filtered ad", content = "Buy", isFilter = true, createDate = "3000"))
            id
        }
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        // The app's info screen opens the history of its kept notifications.
        val info = ActivityScenario.launch<PackageInfoActivity>(Intent(context, PackageInfoActivity::class.java).putExtra("id", appId))
        // Matched by substring because the label holds more text after "Kept:"; the wait covers
        // the screen loading its data after launch.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Kept:", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Kept:", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        lateinit var opened: Intent
        // Robolectric records the intent instead of starting the activity, so it is captured here
        // and launched by hand; this way the test uses the extras the info screen actually sends.
        info.onActivity { opened = shadowOf(it).nextStartedActivity }
        info.close()
        val scenario = ActivityScenario.launch<NotificationActivity>(opened)
        // Both kept rows must be listed before the filtered one can be checked as missing.
        rule.waitUntil(5000) { shows("Invoice due") && shows("Lunch") }
        assertEquals(false, shows("Filtered ad"))

        // The filter dialog's search, applied with OK, narrows the list.
        rule.onNode(hasContentDescription("Search notifications")).performClick()
        // onNode throws unless exactly one node matches, so the dialog must hold a single editable
        // field.
        rule.onNode(hasSetTextAction()).performTextReplacement("noon")
        rule.onNodeWithText("OK").performClick()
        // "noon" appears only in the content "At noon", so Lunch stays and Invoice due goes.
        rule.waitUntil(5000) { shows("Lunch") && !shows("Invoice due") }
        // The search only narrows the view; all three rows, the filtered one included, are still
        // stored.
        assertEquals(3, runBlocking { dao.countByAppId(appId) })

        // A card opens the sheet; its menu deletes that notification.
        rule.onNodeWithText("At noon").performClick()
        rule.onNode(hasContentDescription("More")).performClick()
        rule.onNodeWithText("Delete this one").performClick()
        // The delete finishes off the UI thread, so the DAO count is polled until it drops from 3
        // to 2.
        rule.waitUntil(5000) { runBlocking { dao.countByAppId(appId) } == 2 }
        // The two rows left are read back through their ids, in the order the DAO returns them.
        assertEquals(listOf("Invoice due", "Filtered ad"),
            runBlocking { dao.getIdsByAppIds(listOf(appId)).map { dao.getById(it)!!.title } })
        scenario.close()
    }

    /** Tapping the app's chip in the filter dialog leaves the kind of notifications shown as it was (kept only). */
    @Test
    fun appChipKeepsTheKindShown() {
        val dao = MyApplication.notificationDatabase().notificationDao
        val appId = runBlocking {
            val id = MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, "Mail", "com.example.mail", "", 0, true, false, false, true)).toInt()
            dao.insert(NotificationModel(packageId = id, title = "Invoice due", content = "Pay by Friday", createDate = "1000"))
            dao.insert(NotificationModel(packageId = id, title = "Lunch", content = "At noon", createDate = "2000"))
            dao.insert(NotificationModel(packageId = id, title = "Lunch ad", content = "Buy", isFilter = true, createDate = "3000"))
            id
        }
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        val scenario = ActivityScenario.launch<NotificationActivity>(
            Intent(context, NotificationActivity::class.java).putExtra("packageId", appId).putExtra("isFilter", false))
        rule.waitUntil(5000) { shows("Invoice due") && shows("Lunch") }
        rule.onNode(hasContentDescription("Search notifications")).performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Lunch")
        // The dialog ancestor keeps any node labelled "Mail" outside the dialog from matching.
        val chip = hasText("Mail") and hasAnyAncestor(isDialog())
        rule.waitUntil(5000) { rule.onAllNodes(chip).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(chip).performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("OK").performClick()
        rule.waitUntil(5000) { !shows("Invoice due") }
        // Because hasText matches whole texts here, "Lunch" does not match "Lunch ad"; the search
        // hits both titles, and only the kept one must show.
        assertEquals(listOf(true, false), listOf(shows("Lunch"), shows("Lunch ad")))
        scenario.close()
    }

    @Test
    fun aRecordedNotificationIsPostedAgain() {
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        val (appId, rowId) = runBlocking {
            val id = MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, "Mail", "com.example.mail", "", 0, true, false, false, true)).toInt()
            // The row id returned by insert is the key the history map uses for this record.
            id to MyApplication.notificationDatabase().notificationDao.insert(NotificationModel(packageId = id, title = "Invoice due", content = "Pay by Friday", createDate = "1000"))
        }
        // The listener keeps the live notification of the record; its small icon is a bitmap.
        val live = android.app.Notification.Builder(context, "bills").setContentTitle("Invoice due")
            .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))).build()
        // The static map is shared by every test in the process, so the entry is removed in the
        // finally block below.
        FilterNotificationListenerService.notificationHistory[rowId] =
            StatusBarNotification("com.example.mail", "com.example.mail", 1, null, 10_300, 0, live, Process.myUserHandle(), null, 0L)
        try {
            val scenario = ActivityScenario.launch<NotificationActivity>(Intent(context, NotificationActivity::class.java).putExtra("packageId", appId))
            rule.waitUntil(5000) { shows("Invoice due") }
            rule.onNodeWithText("Pay by Friday").performClick()
            rule.onNode(hasContentDescription("More")).performClick()
            rule.onNodeWithText("Post it again").performClick()
            rule.waitForIdle()
            // single() fails unless exactly one notification was posted.
            val posted = shadowOf(MyApplication.notificationManager).allNotifications.single()
            // The repost must carry the record's title, plus the package name as its sub text.
            assertEquals(listOf("Invoice due", "com.example.mail"),
                listOf(android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_SUB_TEXT).map { posted.extras.getCharSequence(it).toString() })
            scenario.close()
        } finally {
            FilterNotificationListenerService.notificationHistory.remove(rowId)
        }
    }
}
