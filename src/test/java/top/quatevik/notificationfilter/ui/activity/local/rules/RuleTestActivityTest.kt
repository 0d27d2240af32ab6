/*
 * Seeds the package and rule databases directly, then types a notification on the rule test screen
 * and sends it. The posted notification is handed to the listener service by hand, because
 * Robolectric does not deliver posted notifications to listeners. The service's history and the
 * notification database then show which rules matched. The typed inputs are read back from the
 * app's preferences and from a second instance of the screen.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.NotificationManager
import android.content.Context
import android.os.Process
import android.service.notification.StatusBarNotification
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
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import unnamed.AppInfo

/**
 * A notification typed on the rule test screen is posted, and the listener runs the rules on it:
 * the rule whose title pattern it meets is recorded for it, the other one is not.
 */
@RunWith(RobolectricTestRunner::class)
class RuleTestActivityTest {
    /**
     * The context is taken once per test instance, and each test gets a fresh application.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The databases are closed after every test, so the next test opens new ones and sees none of
     * these rows.
     */
    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    /**
     * Each rule gets a range row, an event row, and an action settings row with no delay, all
     * using event 19. It is also linked to the given package id, so it applies only to that app's
     * notifications.
     */
    private fun storeRule(appId: Int, rUid: String, title: String) = runBlocking {
        val db = MyApplication.ruleDatabase()
        // ruleTitle is the title pattern. "Sale" is met by "Big Sale", while "Rain" is not.
        db.ruleDao.insertRule(RuleModel(rUid = rUid, ruleTitle = title))
        db.ruleRuntimeDao.insert(RuleRangeModel(rUid = rUid, range = 0))
        db.ruleToastConfigDao.insert(RuleEventModel(rUid = rUid, event = 19))
        db.ruleActionSettingsDao.insert(RuleActionSettingsModel(rUid = rUid, event = 19, delay = 0))
        db.ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = rUid, packageId = appId))
    }

    @Test
    fun typedNotificationMeetsOneRuleOfTwo() {
        // The package is stored under this app's own package name and channel "offers". That makes
        // the notification the screen posts belong to it. The Long row id is narrowed to Int for
        // the rule links.
        val appId = runBlocking {
            MyApplication.packageDatabase().packageDao
                .insertPackage(AppInfo(0, "Shop", context.packageName, "offers", 0, true, false, false, true)).toInt()
        }
        storeRule(appId, "sale", "Sale")
        storeRule(appId, "weather", "Rain")
        // The listener's rules are reloaded because the rows were inserted straight into the
        // database.
        FilterNotificationListenerService.reloadRules()

        val activity = openFromDrawer(R.id.test_rules, RuleTestActivity::class.java)
        // The screen loads the stored apps asynchronously, so typing starts only once "Shop" is
        // shown.
        waitUntil { composeTexts(activity).contains("Shop") }
        typeInto(activity, activity.getString(R.string.test_rule_channel), "offers")
        typeInto(activity, activity.getString(R.string.test_rule_title), "Big Sale")
        typeInto(activity, activity.getString(R.string.test_rule_content), "Half price today")
        // The buttons entry is labelled with its count, which is 0 before any button is added.
        tapText(activity, activity.getString(R.string.test_rule_buttons, 0))
        typeInto(activity, activity.getString(R.string.test_rule_button), "Open")
        tapText(activity, activity.getString(R.string.test_rule_add_button))
        tapText(activity, activity.getString(R.string.test_rule_send))

        val manager = context.getSystemService(NotificationManager::class.java)
        // Posting happens asynchronously after the send, so the test polls until the shadow
        // manager holds a notification.
        waitUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val posted = shadowOf(manager).allNotifications.single()
        // The screen posts on its own test channel, not on the channel typed in the form.
        assertEquals("notification_channel_test", posted.channelId)
        assertEquals(listOf("Open"), posted.actions.map { it.title.toString() })

        val service = Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
        // The record uses this app's package, uid and user, with notification id 1. Those are the
        // fields the service matches the stored package against.
        service.onNotificationPosted(StatusBarNotification(context.packageName, context.packageName, 1, null, Process.myUid(), 0,
            posted, Process.myUserHandle(), null, System.currentTimeMillis()))
        val history = MyApplication.notificationDatabase()
        // The service keys its in-memory history by the notification id, which is the id used for
        // the database lookups that follow.
        waitUntil { FilterNotificationListenerService.notificationHistory.isNotEmpty() }
        val id = FilterNotificationListenerService.notificationHistory.keys.single()
        // Matched rule uids are written after the service returns, so the test polls until a row
        // exists.
        waitUntil { runBlocking { history.notificationUseRuleDao.getRuleUids(id) }.isNotEmpty() }
        assertEquals(listOf("sale"), runBlocking { history.notificationUseRuleDao.getRuleUids(id) })
        assertEquals("Big Sale", runBlocking { history.notificationDao.getById(id)!!.title })

        // The inputs are kept for the next test, buttons included.
        val settings = MyApplication.settings.preferences
        assertEquals("Big Sale", settings.getString("test_rule_title", ""))
        // The second screen is opened without extras, so anything it shows comes from the saved
        // preferences.
        val again = Robolectric.buildActivity(RuleTestActivity::class.java).setup().get()
        // The button count now reads 1, which shows that the added "Open" button was saved along
        // with the text fields.
        waitUntil { composeTexts(again).contains(again.getString(R.string.test_rule_buttons, 1)) }
        assertTrue(composeTexts(again).contains("Big Sale"))
    }

    /** With no app stored yet the screen opens, and a send keeps the typed input for the next test. */
    @Test
    fun sendWithNoAppStoredKeepsTheInput() {
        // No package row exists, so the screen has no app to list. The send must still save the
        // typed title.
        val activity = openFromDrawer(R.id.test_rules, RuleTestActivity::class.java)
        typeInto(activity, activity.getString(R.string.test_rule_title), "Big Sale")
        tapText(activity, activity.getString(R.string.test_rule_send))
        assertEquals("Big Sale", MyApplication.settings.preferences.getString("test_rule_title", ""))
    }
}
