package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Notification
import android.content.Context
import android.os.Process
import android.service.notification.StatusBarNotification
import android.content.Intent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.model.DatabasesTest
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.PackageData
import top.quatevik.notificationfilter.model.rules.RuleConfig
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RuleSortActivityTest {
    /** The databases outlive a test class: start from empty ones. */
    @Before
    fun clearDatabases() = runBlocking(Dispatchers.IO) {
        MyApplication.packageDatabase().clearAllTables(); MyApplication.ruleDatabase().clearAllTables()
    }

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    @get:Rule
    val rule = createEmptyComposeRule()

    /** Runs the main looper's tasks, the delayed ones of the next 100 ms too (frames, coroutines). */
    private fun idle() {
        // Advances the paused main looper clock by 100 ms, so delayed frames and coroutine resumes
        // run too.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
        // Publishes pending snapshot writes so Compose recomposes with them.
        Snapshot.sendApplyNotifications()
    }

    /**
     * Null when the rule has no settings row or its config has no entry for this package.
     */
    private fun sortOf(rUid: String, packageId: Int): Int? = runBlocking {
        val config = MyApplication.ruleDatabase().ruleRemoveSettingsDao.findByRUid(rUid)?.config ?: return@runBlocking null
        Gson().fromJson(config, RuleConfig::class.java).sort.firstOrNull { it.packageId == packageId }?.sort
    }

    /** Two rules of a package, the first moved down and saved: each keeps its new place for the package. */
    @Test
    fun sortTwoRules() {
        val packageId = runBlocking {
            val id = MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Chat", "com.example.chat", 0).toModel()).toInt()
            listOf("first" to "Rule A", "second" to "Rule B").forEach { (rUid, name) ->
                MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = rUid, ruleName = name))
                MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = rUid, packageId = id))
            }
            id
        }
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), RuleSortActivity::class.java)
            .putExtra("packageId", packageId)
        ActivityScenario.launch<RuleSortActivity>(intent)
        rule.waitUntil(10000) { idle(); rule.onAllNodesWithText("Rule B").fetchSemanticsNodes().isNotEmpty() }
        // The buttons in order: each rule's use, up and down, then back and save in the bar.
        val buttons = rule.onAllNodes(hasClickAction())
        // With each rule's use, up and down in order, index 2 is the first rule's down.
        buttons[2].performClick()
        // The last clickable is save in the bar.
        buttons.onLast().performClick()
        // Waits until both rules have a stored place, since saving is asynchronous.
        rule.waitUntil(5000) { idle(); sortOf("first", packageId) != null && sortOf("second", packageId) != null }
        // The first rule moved down: "second" now has place 0 and "first" place 1.
        assertEquals(0, sortOf("second", packageId))
        assertEquals(1, sortOf("first", packageId))
    }

    /** A rule switched off on this screen stops removing at once: the running listener reads the rules again. */
    @Test
    fun switchedOffRuleStopsOnTheRunningListener() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val packageId = runBlocking {
            // The package is this app, so the notifications posted below come from it.
            val id = MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Self", context.packageName, 0).toModel()).toInt()
            val rules = MyApplication.ruleDatabase()
            // The title pattern "ad" meets the posted title "an ad".
            rules.ruleDao.insertRule(RuleModel(rUid = "ads", ruleName = "No ads", ruleTitle = "ad"))
            rules.ruleRuntimeDao.insert(RuleRangeModel(rUid = "ads", range = 0))
            rules.ruleToastConfigDao.insert(RuleEventModel(rUid = "ads", event = 0))
            rules.ruleActionSettingsDao.insert(RuleActionSettingsModel(rUid = "ads", event = 0, delay = 0))
            rules.ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = "ads", packageId = id))
            id
        }
        // Called before the service is created and the first notification arrives.
        FilterNotificationListenerService.reloadRules()
        val service = Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
        // Each call adds the notification to the active ones and hands it to the listener;
        // distinct ids give distinct keys.
        val post = { id: Int ->
            val notification = Notification.Builder(context, "offers").setContentTitle("an ad").setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build()
            StatusBarNotification(context.packageName, context.packageName, id, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L)
                .also { shadowOf(service).addActiveNotification(it); service.onNotificationPosted(it) }
        }
        val first = post(1)
        // The first notification is removed: the rule works before it is switched off.
        rule.waitUntil(5000) { service.activeNotifications.none { it.key == first.key } }

        ActivityScenario.launch<RuleSortActivity>(Intent(context, RuleSortActivity::class.java).putExtra("packageId", packageId))
        rule.waitUntil(10000) { idle(); rule.onAllNodesWithText("No ads").fetchSemanticsNodes().isNotEmpty() }
        // Index 0 is the rule's use switch.
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.waitUntil(5000) { idle(); runBlocking { MyApplication.ruleDatabase().ruleDao.getRuleByRUid("ads")!!.isUse } == false }
        val second = post(2)
        // A history entry shows the listener has processed the second notification.
        rule.waitUntil(5000) { FilterNotificationListenerService.notificationHistory.values.any { it.key == second.key } }
        // A removal can't be awaited by its absence, so a short pause lets any late removal happen
        // first.
        Thread.sleep(300)
        // Only the second notification remains: the first was removed, the second kept.
        assertEquals(listOf(second.key), service.activeNotifications.map { it.key })
    }
}
