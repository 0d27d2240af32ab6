package top.quatevik.notificationfilter.ui.activity.local

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.UpdateStandIn
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.ui.activity.local.notifications.ImportNotificationActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity
import top.quatevik.notificationfilter.ui.fragment.CommunityFragment
import top.quatevik.notificationfilter.ui.fragment.NotificationFragment
import top.quatevik.notificationfilter.ui.fragment.PackageFragment
import unnamed.AppInfo
import top.quatevik.notificationfilter.ui.activity.local.rules.views

/** The home screen as a user meets it: its tabs, drawer rows, toolbar, tips and update check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class MainActivityTest {

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    @Before
    fun noDialogs() {
        // clear() drops what earlier tests stored; true for isNewbieTips and ignoreUpdate keeps
        // the tips dialog and the update check away, and tests that want them set them false.
        MyApplication.settings.editor.clear().putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun aTabShowsItsFragmentAndTheToolbarFollows() {
        val main = start()
        // The tab fragments live in the NavHostFragment's child manager, and
        // primaryNavigationFragment is the one shown.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main2) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is NotificationFragment)
        assertEquals(main.getString(R.string.title_notification), main.findViewById<MaterialToolbar>(R.id.toolbar).title)
        main.findViewById<NavigationBarView>(R.id.navView).selectedItemId = R.id.navigation_package
        // Fragment transactions run on the main looper, so it is idled before each check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PackageFragment)
        assertEquals(main.getString(R.string.title_package), main.findViewById<MaterialToolbar>(R.id.toolbar).title)

        main.findViewById<NavigationBarView>(R.id.navView).selectedItemId = R.id.navigation_rules
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is top.quatevik.notificationfilter.ui.fragment.RulesFragment)

        main.findViewById<NavigationBarView>(R.id.navView).selectedItemId = R.id.navigation_community
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CommunityFragment)
        assertEquals(main.getString(R.string.menu_tab_community), main.findViewById<MaterialToolbar>(R.id.toolbar).title)
    }

    @Test
    fun theNotificationTabSplitsKeptAndFilteredNotifications() {
        runBlocking(Dispatchers.IO) {
            MyApplication.packageDatabase().clearAllTables()
            MyApplication.notificationDatabase().clearAllTables()
            // insertPackage returns the new row id, which the notifications reference as
            // packageId.
            val id = MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, "Mail", "com.example.mail", "", 0, true, false, false, true)).toInt()
            val notifications = MyApplication.notificationDatabase().notificationDao
            notifications.insert(NotificationModel(packageId = id, title = "Lunch at noon", isFilter = false))
            notifications.insert(NotificationModel(packageId = id, title = "Buy now", isFilter = true))
        }
        val main = start()
        // isShown is true only if the view and all its ancestors are visible, so text in a hidden
        // list does not count.
        fun shown(text: String) = views(main.window.decorView).any { it is TextView && it.isShown && it.text == text }
        // The list loads off the main thread; this polls up to 100 times at 50 ms (about 5 s),
        // idling the looper each round.
        repeat(100) { if (!shown("Lunch at noon")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertTrue(shown("Lunch at noon"))
        assertFalse(shown("Buy now"))
        // The filter view switches the list from kept notifications to filtered ones.
        main.findViewById<View>(R.id.filter).performClick()
        repeat(100) { if (!shown("Buy now")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertTrue(shown("Buy now"))
        assertFalse(shown("Lunch at noon"))
    }

    /** Each bottom tab has its own icon: their shapes (the bar tints them all alike) differ. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachTabHasItsOwnIcon() {
        val menu = start().findViewById<NavigationBarView>(R.id.navView).menu
        val shapes = (0 until menu.size()).map { i ->
            val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            menu.getItem(i).icon!!.apply { setBounds(0, 0, 24, 24) }.draw(Canvas(bitmap))
            // ushr 24 keeps only the alpha byte of each ARGB pixel, so the tint is ignored and
            // only the shape is compared.
            IntArray(24 * 24).also { bitmap.getPixels(it, 0, 24, 0, 0, 24, 24) }.map { it ushr 24 }
        }
        // The distinct count equals the item count only if no two icons share a shape.
        assertEquals(menu.size(), shapes.distinct().size)
    }

    @Test
    fun theCommunityTabGoesWhenSwitchedOff() {
        // The menu is built when the activity starts, so this is set after noDialogs and before
        // start.
        MyApplication.settings.editor.putBoolean("community_enabled_community", false).commit()
        assertNull(start().findViewById<NavigationBarView>(R.id.navView).menu.findItem(R.id.navigation_community))
    }

    @Test
    fun eachDrawerRowOpensWhatItNames() {
        val main = start()
        val drawer = main.findViewById<NavigationView>(R.id.navigationView).menu
        fun open(row: Int): Intent? {
            drawer.performIdentifierAction(row, 0)
            // nextStartedActivity removes the intent it returns, so each row sees only its own
            // start; it is null if nothing started.
            return shadowOf(main).nextStartedActivity
        }
        mapOf(
            R.id.plugin to "https://docs.app.example/docs/category/%E6%8F%92%E4%BB%B6",
            R.id.news to "https://docs.app.example/blog",
            R.id.help to "https://docs.app.example/docs/intro",
            R.id.web_community to "http://app.example",
        ).forEach { (row, url) ->
            val intent = open(row)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, open(R.id.app_bar_switch)!!.action)
        assertEquals(RuleSaveNotificationActivity::class.java.name, open(R.id.save_notification)!!.component?.className)
        assertEquals(ImportNotificationActivity::class.java.name, open(R.id.import_notification)!!.component?.className)

        // The tip row flips its switch, and the switch is the stored setting.
        open(R.id.filter_tip_notification)
        // With a default of true, the assert fails on a missing key as well as on a stored true.
        assertEquals(false, MyApplication.settings.preferences.getBoolean("filter_tip_notification", true))

        main.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        open(R.id.quit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theNewbieTipsStayUntilOk() {
        MyApplication.settings.editor.putBoolean("isNewbieTips", false).commit()
        val main = start()
        val tips = ShadowDialog.getLatestDialog() as AlertDialog
        tips.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // The neutral button opens the docs without closing the dialog.
        assertEquals("https://docs.app.example", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(tips.isShowing)
        tips.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With a default of false, only a stored true passes.
        assertTrue(MyApplication.settings.preferences.getBoolean("isNewbieTips", false))
    }

    @Test
    fun aNewerVersionIsReported() {
        UpdateStandIn("3.1.0", "Faster rules", ByteArray(1)).use { feed ->
            MyApplication.settings.editor.putBoolean("ignoreUpdate", false).putString("updateUrl", feed.start() + "/latest").commit()
            start()
            var dialog: AlertDialog? = null
            // The check runs off the main thread, so this polls for up to about 5 s until a dialog
            // is actually showing.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                dialog = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                if (dialog != null) return@repeat
                Thread.sleep(50)
            }
            assertEquals("Faster rules", dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // "Never check again" on a stable release stops the check.
            dialog!!.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(MyApplication.settings.preferences.getBoolean("ignoreUpdate", false))
        }
    }
}
