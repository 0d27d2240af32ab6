package top.quatevik.notificationfilter.ui.activity

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.ui.activity.local.MainActivity
import unnamed.DataStores
import unnamed.PackageHelper

@RunWith(RobolectricTestRunner::class)
class InitActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun launch(): InitActivity {
        lateinit var activity: InitActivity
        ActivityScenario.launch(InitActivity::class.java).onActivity { activity = it }
        return activity
    }

    /** A fresh install: accept the policy, the package scan ends, "Next step" stores init and opens MainActivity. */
    @Test
    fun firstRunEndsInMainActivity() {
        val activity = launch()
        rule.onNodeWithText("Privacy policy").assertExists()
        rule.onNodeWithText("Next step").assertDoesNotExist()
        rule.onNodeWithText("Exit").performClick()
        assertTrue(MyApplication.settings.preferences.getBoolean("isPrivacyPolicy", false))
        rule.onNodeWithText("Notification access").assertExists()

        rule.waitUntil { rule.onAllNodesWithText("Next step").fetchSemanticsNodes().size == 1 }
        assertFalse(activity.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("loadPackage", true))
        val row = runBlocking { MyApplication.packageDatabase().packageDao.findPackage(activity.packageName, 0) }
        assertEquals("Notification Filter", row?.name)
        rule.onNodeWithText("Next step").performClick()
        // The DataStore write ends on an IO thread; its continuation waits on the main looper.
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); activity.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(true, runBlocking { DataStores.of(activity).data.first()[booleanPreferencesKey("init")] })
    }

    /** A later start keeps the accepted policy and the ended scan: the cards and "Next step" show at once, and Exit leaves. */
    @Test
    fun acceptedPolicyAndEndedScanAreKept() {
        MyApplication.settings.editor.putBoolean("isPrivacyPolicy", true).commit()
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putBoolean("loadPackage", false).commit()
        val activity = launch()
        rule.onNodeWithText("App permissions").assertExists()
        rule.onNodeWithText("Next step").assertExists()
        rule.onNodeWithText("Exit").performClick()
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** A package already in the database keeps its row and id when the scan meets it again. */
    @Test
    fun scannedPackageKeepsItsRow() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val packageDao = MyApplication.packageDatabase().packageDao
        PackageHelper.processPackage(context.packageName, context.packageManager)
        val id = packageDao.findPackage(context.packageName, 0)!!.id
        PackageHelper.processPackage(context.packageName, context.packageManager)
        assertEquals(listOf(id), packageDao.getAllPackages().filter { it.packageName == context.packageName }.map { it.id })
    }
}
