package top.quatevik.notificationfilter.ui.activity

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import unnamed.PackageHelper

@RunWith(RobolectricTestRunner::class)
class InitActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * ActivityScenario.launch brings the activity to RESUMED before onActivity runs, so the
     * lateinit is set by the time it is returned.
     */
    private fun launch(): InitActivity {
        lateinit var activity: InitActivity
        ActivityScenario.launch(InitActivity::class.java).onActivity { activity = it }
        return activity
    }

    /** A later start keeps the accepted policy and the ended scan: the cards and "Next step" show at once, and Exit leaves. */
    @Test
    fun acceptedPolicyAndEndedScanAreKept() {
        // commit writes synchronously, so the flag is in place before the activity reads it at
        // launch.
        MyApplication.settings.editor.putBoolean("isPrivacyPolicy", true).commit()
        // "loadPackage" false in the "config" preferences is what marks the scan as ended.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putBoolean("loadPackage", false).commit()
        val activity = launch()
        rule.onNodeWithText("App permissions").assertExists()
        rule.onNodeWithText("Next step").assertExists()
        rule.onNodeWithText("Exit").performClick()
        assertTrue(activity.isFinishing)
        // Exit only finishes; a started screen would show here as a non-null intent.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** A package already in the database keeps its row and id when the scan meets it again. */
    @Test
    fun scannedPackageKeepsItsRow() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val packageDao = MyApplication.packageDatabase().packageDao
        // The second call with the same package must update the row rather than add one, so
        // exactly one row with the first id remains.
        PackageHelper.processPackage(context.packageName, context.packageManager)
        val id = packageDao.findPackage(context.packageName, 0)!!.id
        PackageHelper.processPackage(context.packageName, context.packageManager)
        assertEquals(listOf(id), packageDao.getAllPackages().filter { it.packageName == context.packageName }.map { it.id })
    }
}
