package top.quatevik.notificationfilter.ui.activity.local

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.ui.activity.InitActivity
import unnamed.DataStores

/** The program's start: SplashActivity routes a fresh install, an initialised one and an old one. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun freshInstall() = runBlocking<Unit> {
        // The DataStore lives for the whole test run; a fresh install starts without `init`.
        DataStores.of(context).edit { it.clear() }
        // commit() writes synchronously, so SplashActivity reads these values on its first start.
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
    }

    /** Starts SplashActivity and returns the activity it opens. */
    private fun splash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Each poll idles the main looper so the splash's posted routing runs. nextStartedActivity
        // consumes the intent, so it is kept in `next`.
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); next = shadowOf(splash).nextStartedActivity; next != null }
        // The splash always finishes after routing, so it never stays on the back stack.
        assertTrue(splash.isFinishing)
        return next!!
    }

    @Test
    fun freshInstallEndsInMainActivityAndLaterStartsGoStraightThere() {
        val first = splash()
        assertEquals(InitActivity::class.java.name, first.component?.className)
        // A fresh install records upgradeVersion 45 at once, so it is never sent through
        // UpgradeActivity.
        assertEquals(45, MyApplication.settings.preferences.getInt("upgradeVersion", 0))

        lateinit var init: InitActivity
        ActivityScenario.launch<InitActivity>(first).onActivity { init = it }
        rule.onNodeWithText("Privacy policy").assertExists()
        // "Next step" stays hidden until the policy is accepted and the package scan has ended.
        rule.onNodeWithText("Next step").assertDoesNotExist()
        rule.onNodeWithText("Exit").performClick()
        assertTrue(MyApplication.settings.preferences.getBoolean("isPrivacyPolicy", false))
        rule.onNodeWithText("Notification access").assertExists()
        // The package scan ends with this app's row stored; then "Next step" shows.
        rule.waitUntil(10000) { rule.onAllNodesWithText("Next step").fetchSemanticsNodes().size == 1 }
        // The default of true means "not yet scanned"; the scan stores false when it ends.
        assertFalse(init.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("loadPackage", true))
        assertEquals("Notification Filter", runBlocking { MyApplication.packageDatabase().packageDao.findPackage(init.packageName, 0) }?.name)
        rule.onNodeWithText("Next step").performClick()
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); init.isFinishing }
        val main = shadowOf(init).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // This DataStore flag is what sends every later start straight to MainActivity.
        assertEquals(true, runBlocking { DataStores.of(context).data.first()[booleanPreferencesKey("init")] })
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertTrue(activity.findViewById<android.view.View>(top.quatevik.notificationfilter.R.id.navView).isShown)

        // A second splash, now with `init` set, skips InitActivity.
        assertEquals(MainActivity::class.java.name, splash().component?.className)
    }

    @Test
    fun anOlderVersionIsUpgradedFirst() {
        // init is set but the stored version is 30, below 45, so the splash routes to
        // UpgradeActivity first.
        runBlocking { DataStores.of(context).edit { it[booleanPreferencesKey("init")] = true } }
        MyApplication.settings.editor.putInt("upgradeVersion", 30).commit()
        val next = splash()
        assertEquals(UpgradeActivity::class.java.name, next.component?.className)

        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, next).setup().get()
        var main: Intent? = null
        rule.waitUntil(10000) { ShadowLooper.idleMainLooper(); main = shadowOf(upgrade).nextStartedActivity; main != null }
        assertEquals(MainActivity::class.java.name, main!!.component?.className)
        // The upgrade raises the stored version to 45, so the next start goes straight to
        // MainActivity.
        assertEquals(45, MyApplication.settings.preferences.getInt("upgradeVersion", 0))
    }
}
