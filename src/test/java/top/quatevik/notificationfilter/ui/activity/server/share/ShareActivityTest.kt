package top.quatevik.notificationfilter.ui.activity.server.share

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.rules.ImportExportRulesActivity
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.ui.activity.server.MyShareActivity
import top.quatevik.notificationfilter.ui.activity.server.reviveComposeDispatcher
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import top.quatevik.notificationfilter.ui.activity.server.startWorkManager
import java.util.concurrent.TimeUnit

/** Shares of rule files: the import/export screen's share button opens ShareActivity with its extras. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = startServer()
    private val rules get() = runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().ruleDao.getAllRules() }

    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }

    @Before
    fun workManager() {
        startWorkManager()
        reviveComposeDispatcher()
    }

    @After
    fun stop() {
        server.close()
        emptyDatabase()
    }

    /** The import/export screen (as the drawer opens it) opens this one with its share button. */
    private fun open(import: Boolean): ActivityScenario<ShareActivity> {
        val rules = Robolectric.buildActivity(
            ImportExportRulesActivity::class.java, Intent(MyApplication.instance, ImportExportRulesActivity::class.java).putExtra("type", import)
        ).setup().get()
        rules.findViewById<View>(R.id.shareButton).performClick()
        return ActivityScenario.launch(shadowOf(rules).nextStartedActivity)
    }

    // The clock moves on a frame each round: the paged lists are handed on at the frames.
    private fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); condition() }

    private fun importShare(code: String, password: String) {
        open(true)
        rule.onNodeWithText("Share code").performTextInput(code)
        rule.onNodeWithText("Password").performTextInput(password)
        rule.onNodeWithText("OK").performClick()
    }

    /** Two rules are shared (zip upload, then the share) and listed in my shares; the share's code imports both into an empty database. */
    @Test
    fun twoRulesSharedAndImportedByTheirCode() {
        signIn("sharer@example.org")
        runBlocking(Dispatchers.IO) {
            MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "a", ruleName = "First"))
            MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "b", ruleName = "Second"))
        }
        open(false)
        waitFor { rule.onAllNodesWithText("Shared").fetchSemanticsNodes().isNotEmpty() }
        val share = runBlocking { MyApplication.shareRepository.getShareInfoList(1) }.single()
        rule.onNodeWithText("Share code: ${share.fileId}\nPassword: ${share.password}").assertExists()
        // My shares list it.
        ActivityScenario.launch(MyShareActivity::class.java).use {
            waitFor { rule.onAllNodesWithText(share.fileId).fetchSemanticsNodes().isNotEmpty() }
        }

        emptyDatabase()
        signIn("friend@example.org")
        importShare(share.fileId, share.password)
        waitFor { rules.size == 2 }
        assertEquals(setOf("First", "Second"), rules.map { it.ruleName }.toSet())
    }

    /** Turned during the upload and again over the share's dialog, the screen still shows the share's code and password. */
    @Test
    fun aTurnedScreenKeepsTheShare() {
        signIn("sharer@example.org")
        runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "a", ruleName = "First")) }
        val screen = open(false).recreate()
        waitFor { rule.onAllNodesWithText("Shared").fetchSemanticsNodes().isNotEmpty() }
        screen.recreate()
        val share = runBlocking { MyApplication.shareRepository.getShareInfoList(1) }.single()
        rule.onNodeWithText("Share code: ${share.fileId}\nPassword: ${share.password}").assertExists()
    }

    /** My shares pages as the user scrolls: the 12th share, past a server page of 10, comes into view. */
    @Test
    fun mySharesPageToTheLastShare() {
        signIn("sharer@example.org")
        runBlocking(Dispatchers.IO) {
            (1..12).forEach { MyApplication.apiClient.post("api/v1/share", """{"password":"pw$it","type":0,"versionCode":1,"count":1,"remotePath":"x"}""") }
        }
        ActivityScenario.launch(MyShareActivity::class.java).use {
            val list = hasScrollToIndexAction() and hasAnyDescendant(hasText(MyApplication.instance.getString(R.string.share_id)))
            waitFor {
                rule.onAllNodesWithText("pw12").fetchSemanticsNodes().isNotEmpty().also { shown ->
                    if (!shown && rule.onAllNodes(list).fetchSemanticsNodes().isNotEmpty()) rule.onNode(list).performTouchInput { swipeUp() }
                }
            }
        }
    }

    /** A wrong code is refused by the server: the screen says so and imports nothing. */
    @Test
    fun aWrongCodeImportsNothing() {
        signIn("friend@example.org")
        importShare("nosuchcode", "secret")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not get the share", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rules.size)
    }
}
