package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.R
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

        openFromDrawer(R.id.save_notification, RuleSaveNotificationActivity::class.java)
        rule.onNodeWithText("first.xlsx").assertExists()
        rule.onNodeWithText("second.xlsx").assertExists()

        rule.onAllNodesWithText("Delete")[0].performClick()
        rule.onNodeWithText("OK").performClick()

        rule.onNodeWithText("first.xlsx").assertDoesNotExist()
        rule.onNodeWithText("second.xlsx").assertExists()
        assertFalse(File(dir, "first.xlsx").exists())
    }
}
