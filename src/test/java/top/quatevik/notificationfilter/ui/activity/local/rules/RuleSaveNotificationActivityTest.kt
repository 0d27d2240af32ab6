package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.MainActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RuleSaveNotificationActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun drawerListsTheSavedFilesAndDeletesOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dir = File(context.filesDir, "action/save").apply { mkdirs() }
        File(dir, "first.xlsx").writeText("1")
        File(dir, "second.xlsx").writeText("2")
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.save_notification, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RuleSaveNotificationActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(RuleSaveNotificationActivity::class.java, intent).setup()
        rule.onNodeWithText("first.xlsx").assertExists()
        rule.onNodeWithText("second.xlsx").assertExists()

        rule.onAllNodesWithText("Delete")[0].performClick()
        rule.onNodeWithText("OK").performClick()

        rule.onNodeWithText("first.xlsx").assertDoesNotExist()
        rule.onNodeWithText("second.xlsx").assertExists()
        assertFalse(File(dir, "first.xlsx").exists())
    }
}
