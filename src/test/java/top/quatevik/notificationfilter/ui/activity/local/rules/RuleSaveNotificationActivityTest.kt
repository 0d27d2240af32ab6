package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    @Test
    fun drawerListsTheSavedFilesAndDeletesOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dir = File(context.filesDir, "action/save").apply { mkdirs() }
        File(dir, "first.xlsx").writeText("1")
        File(dir, "second.xlsx").writeText("2")
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.save_notification, 0)
        val screen = Robolectric.buildActivity(RuleSaveNotificationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        assertTrue(screen.texts().containsAll(listOf("first.xlsx", "second.xlsx")))

        screen.click("Delete")
        screen.click("OK")

        assertFalse(File(dir, "first.xlsx").exists())
        assertEquals(listOf("second.xlsx"), screen.texts().filter { it.startsWith("first") || it.startsWith("second") })
    }
}
