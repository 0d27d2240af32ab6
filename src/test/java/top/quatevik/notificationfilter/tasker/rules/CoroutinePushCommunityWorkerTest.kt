/*
 * Runs Robolectric tests against a server started for each test instance. The first test signs in,
 * stores a local rule and runs pushRule on it. It checks the work result and the stored isUpload
 * flag, then opens MyRuleActivity for the signed-in user's uuid. The second test posts twelve
 * rules through the app's API client and scrolls the list until the last one appears. setUp runs
 * before each test to start WorkManager and the Compose dispatcher and to empty the rule database,
 * and stop closes the server afterwards.
 */
package top.quatevik.notificationfilter.tasker.rules

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.ui.activity.server.MyRuleActivity
import top.quatevik.notificationfilter.ui.activity.server.pushRule
import top.quatevik.notificationfilter.ui.activity.server.reviveComposeDispatcher
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import top.quatevik.notificationfilter.ui.activity.server.startWorkManager
import top.quatevik.notificationfilter.ui.activity.server.userStore

/** Publishing a local rule to the community. */
@RunWith(RobolectricTestRunner::class)
class CoroutinePushCommunityWorkerTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * server, which stop closes again.
     */
    private val server = startServer()

    @Before
    fun setUp() {
        startWorkManager()
        reviveComposeDispatcher()
        // Room refuses clearAllTables on the main thread, which is the test thread under
        // Robolectric, so it runs on the IO dispatcher. Without it, rows from an earlier test
        // would stay in the database.
        runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
    }

    @After
    fun stop() = server.close()

    @Test
    fun aPushedRuleIsListedAmongTheUsersRules() {
        signIn("author@example.org")
        runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "Pushed rule")) }

        val work = pushRule("r1")
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        assertEquals("Published", work.outputData.getString("message"))
        // The push must also mark the local row as uploaded, and the !! fails the test if r1 was
        // never stored.
        assertTrue(runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().ruleDao.getRuleByRUid("r1")!!.isUpload })

        ActivityScenario.launch<MyRuleActivity>(
            Intent(MyApplication.instance, MyRuleActivity::class.java).putExtra("uuid", userStore("uuid"))
        )
        // Each poll advances the main looper by 16 ms so the activity's frames and loads can run.
        // The test fails after 10 s if the rule's name never shows.
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); rule.onAllNodesWithText("Pushed rule").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The user's rules page as the list scrolls: the 12th, past a server page of 10, comes into view. */
    @Test
    fun theUsersRulesPageToTheLastRule() {
        signIn("author@example.org")
        runBlocking(Dispatchers.IO) {
            // Twelve rules, r1 to r12, are posted as JSON bodies. With server pages of 10, Rule 12
            // sits only on the second page.
            for (i in 1..12) MyApplication.apiClient.post("api/v1/rule", """{"simple":{"detailed":{"rUid":"r$i","name":"Rule $i",""" +
                """"description":"","price":0,"matchType":0,"versionCode":0},"ranges":[],"events":[]},"packageIds":[],"ruleInfo":{"rules":[]}}""")
        }
        ActivityScenario.launch<MyRuleActivity>(
            Intent(MyApplication.instance, MyRuleActivity::class.java).putExtra("uuid", userStore("uuid"))
        )
        rule.waitUntil(10_000) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            // While Rule 12 is missing and a scrollable list exists, each poll swipes the list up
            // so the next page can load. Once the rule is shown, no more swipes are made.
            rule.onAllNodesWithText("Rule 12").fetchSemanticsNodes().isNotEmpty().also { shown ->
                if (!shown && rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty())
                    rule.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() }
            }
        }
    }
}
