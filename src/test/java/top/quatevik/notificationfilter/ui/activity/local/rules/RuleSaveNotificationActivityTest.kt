package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RuleSaveNotificationActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun drawerListsTheSavedFilesAndDeletesOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The screen lists the files in filesDir/action/save.
        val dir = File(context.filesDir, "action/save").apply { mkdirs() }
        File(dir, "first.xlsx").writeText("1")
        File(dir, "second.xlsx").writeText("2")

        openFromDrawer(R.id.save_notification, RuleSaveNotificationActivity::class.java)
        rule.onNodeWithText("first.xlsx").assertExists()
        rule.onNodeWithText("second.xlsx").assertExists()

        // The test expects the first Delete to belong to first.xlsx.
        rule.onAllNodesWithText("Delete")[0].performClick()
        // Deleting asks first; OK confirms.
        rule.onNodeWithText("OK").performClick()

        rule.onNodeWithText("first.xlsx").assertDoesNotExist()
        rule.onNodeWithText("second.xlsx").assertExists()
        // The file is gone from disk, not only from the list.
        assertFalse(File(dir, "first.xlsx").exists())
    }

    @Test
    fun openAndShareHandTheFileToOtherApps() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A single file, so there is only one Open and one Share button.
        File(context.filesDir, "action/save").apply { mkdirs() }.resolve("kept.xlsx").writeText("rows")

        val screen = openFromDrawer(R.id.save_notification, RuleSaveNotificationActivity::class.java)
        rule.onNodeWithText("Open").performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The Uri goes through the content resolver, and the file's content "rows" reads back
        // unchanged.
        assertEquals("rows", context.contentResolver.openInputStream(open.data!!)!!.reader().readText())

        rule.onNodeWithText("Share").performClick()
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // Share sends the same Uri that Open viewed.
        assertEquals(open.data, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
