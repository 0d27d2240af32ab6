/*
 * Drives the notification import screen under Robolectric. The first test stores a WeChat package
 * and opens the import screen through MainActivity's drawer item. It dismisses the first-open tip,
 * checks that OK on an empty text shows a required-field error, then pastes a two-message chat
 * export and confirms it in the snackbar. The stored rows are then read back from the notification
 * database under the WeChat package id. The second test turns the tip off through its preference
 * and stores no package, so confirming must end without a progress dialog left showing, and
 * DatabasesTest.closeAll runs after each test.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.ui.activity.local.MainActivity
import unnamed.AppInfo

/** Import: from the drawer, pasted WeChat chat text becomes notifications of WeChat (after an empty text is refused). */
@RunWith(RobolectricTestRunner::class)
class ImportNotificationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun close() = DatabasesTest.closeAll()

    /**
     * Matches nodes inside a live region. It is used to tell the snackbar's OK apart from the
     * dialog's OK, since both carry the same text.
     */
    private val snackbar = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion))

    @Test
    fun pastedChatIsImportedAsNotifications() {
        // These preferences are set before any screen opens. commit writes them synchronously, so
        // MainActivity already sees them at setup.
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
        val dao = MyApplication.notificationDatabase().notificationDao
        val wechat = runBlocking {
            // The insert returns the new row id, which becomes the app id the imported rows are
            // expected under.
            MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, "WeChat", "com.tencent.mm", "", 0, true, false, false, true)).toInt()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.import_notification, 0)
        // The drawer action only records the started intent in the shadow. Launching that recorded
        // intent is what actually brings the import screen up.
        val scenario = ActivityScenario.launch<ImportNotificationActivity>(shadowOf(main.get()).nextStartedActivity)
        // Waits until WeChat appears in at least two nodes before the test interacts with the
        // screen.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("WeChat")).fetchSemanticsNodes().size >= 2 }

        // The first-open tip is closed with its OK, and stays closed.
        rule.onNode(hasText("OK") and hasAnySibling(hasText("Learn more"))).performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Learn more")).fetchSemanticsNodes().isEmpty() }
        // Because getBoolean defaults to true here, the assert only passes if false was actually
        // written.
        assertEquals(false, MyApplication.settings.preferences.getBoolean("ImportNotificationActivityFirstOpenTips", true))

        rule.onNode(hasText("OK") and !snackbar).performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("This field is required")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNode(hasSetTextAction()).performTextReplacement(
            "Family的聊天记录\n—————  2024-05-01  —————\nMom  09:30\nDinner at 7\nDad  10:05\nBring bread\nand milk\n"
        )
        rule.onNode(hasText("OK") and !snackbar).performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("2 messages found. Import them?")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("OK") and snackbar).performClick()
        // The import is treated as finished only once both rows are stored under the WeChat id.
        rule.waitUntil(5000) { runBlocking { dao.countByAppId(wechat) } == 2 }

        val rows = runBlocking { dao.getIdsByAppIds(listOf(wechat)).map { dao.getById(it)!! } }
        // Trace: each "name  hh:mm" line opens a message, and the lines after it up to the next
        // such line join with a newline. So Dad's two lines become "Bring bread\nand milk", each
        // content is prefixed with the sender, and both rows take Family from the header line as
        // their title.
        assertEquals(listOf("Family" to "Mom: Dinner at 7", "Family" to "Dad: Bring bread\nand milk"), rows.map { it.title to it.content })
        scenario.close()
        main.destroy()
    }

    @Test
    fun importWithNoWeChatAccountEnds() {
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true)
            .putBoolean("ImportNotificationActivityFirstOpenTips", false).commit()
        val scenario = ActivityScenario.launch(ImportNotificationActivity::class.java)
        rule.onNode(hasSetTextAction()).performTextReplacement("Family的聊天记录\n—————  2024-05-01  —————\nMom  09:30\nDinner at 7\n")
        rule.onNode(hasText("OK") and !snackbar).performClick()
        // Even with a single message, the prompt reads "1 messages found", as the assertion
        // expects.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("1 messages found. Import them?")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("OK") and snackbar).performClick()
        rule.waitForIdle()

        // With no WeChat account to store them under, the import ends without a progress dialog left up.
        assertEquals(0, rule.onAllNodes(hasText("0 / 0")).fetchSemanticsNodes().size)
        scenario.close()
    }
}
