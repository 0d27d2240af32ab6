package top.quatevik.notificationfilter.ui.activity.local

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import net.lingala.zip4j.ZipFile
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import unnamed.AppInfo
import top.quatevik.notificationfilter.ui.activity.local.rules.views

/** Settings as reached from the home screen's toolbar, and the clear-data screen it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsActivityTest {

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    @Before
    fun noDialogs() {
        // clear() drops what earlier tests stored; true for isNewbieTips and ignoreUpdate keeps
        // the home screen's tips dialog and update check away.
        MyApplication.settings.editor.clear().putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
    }

    private fun openSettings(): SettingsActivity = settingsScreen().get()

    /**
     * Settings is reached as a user reaches it: the intent the toolbar item starts builds
     * SettingsActivity, so its extras are kept.
     */
    private fun settingsScreen(): ActivityController<SettingsActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    @Test
    fun aChangedPreferenceIsStored() {
        val settings = openSettings()
        tap(settings, "Hide from recent apps")
        assertTrue(MyApplication.settings.preferences.getBoolean("is_hide_activity", false))

        // A sub-screen opens in place, and the toolbar's icon turns to back.
        tap(settings, "Home screen")
        tap(settings, "Show the community tab")
        assertFalse(MyApplication.settings.preferences.getBoolean("community_enabled_community", true))
        // The !! fails the test if no navigation icon is set.
        settings.findViewById<MaterialToolbar>(R.id.topAppBar).navigationIcon!!
        settings.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        tap(settings, "About")
        assertEquals(AboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    /** A picked theme re-creates the screen (as a rotation does), and the settings come back. */
    @Test
    fun aPickedThemeReCreatesTheScreen() {
        val screen = settingsScreen()
        tap(screen.get(), "Theme")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        idle()
        // The default night mode is process-wide, so the finally block resets it to keep later
        // tests out of dark mode.
        try {
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // recreate goes through save and restore as a configuration change does.
            screen.recreate()
            idle()
            assertTrue(texts(screen.get()).contains("Dark"))
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        }
    }

    @Test
    fun settingsAreExportedToAZipAndImportedBack() {
        // A first run has made the DataStore folder.
        File(MyApplication.instance.filesDir, "datastore").mkdirs()
        MyApplication.settings.editor.putBoolean("isUseDebug", true).commit()
        val settings = openSettings()
        val prefsName = "${settings.packageName}_preferences.xml"

        tap(settings, "Export settings")
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        val list = choice.listView
        // The dialog lists file names; the app's default preferences file is named
        // <package>_preferences.xml.
        val row = (0 until list.count).first { list.getItemAtPosition(it) == prefsName }
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val create = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.action)
        // The picked document is a content URI, as the system's file picker gives.
        val picked = Uri.parse("content://documents/settings.zip")
        val exported = ByteArrayOutputStream()
        // Robolectric's resolver hands this stream to the export for the picked URI, capturing
        // what is written.
        shadowOf(settings.contentResolver).registerOutputStream(picked, exported)
        shadowOf(settings).receiveResult(create, Activity.RESULT_OK, Intent().setData(picked))
        idle()
        // zip4j reads from a File, so the captured bytes are written to the cache dir first.
        val zip = File(settings.cacheDir, "picked.zip").apply { writeBytes(exported.toByteArray()) }
        // Only the single selected file may be in the archive.
        assertEquals(listOf(prefsName), ZipFile(zip).fileHeaders.map { it.fileName })

        // The import puts the exported file back in place.
        val stored = File(settings.dataDir, "shared_prefs/$prefsName")
        // Deleting the file first shows that the import itself writes it back.
        stored.delete()
        tap(settings, "Import settings")
        val open = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.action)
        shadowOf(settings.contentResolver).registerInputStream(picked, ByteArrayInputStream(exported.toByteArray()))
        shadowOf(settings).receiveResult(open, Activity.RESULT_OK, Intent().setData(picked))
        idle()
        assertTrue(stored.readText().contains("isUseDebug"))
        assertEquals(settings.getString(R.string.restart_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearDataDeletesTheSelectedPackagesThatAreGone() {
        runBlocking(Dispatchers.IO) {
            MyApplication.packageDatabase().clearAllTables()
            MyApplication.notificationDatabase().clearAllTables()
            // This package is not installed on the device, so it counts among the invalid
            // packages.
            MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, "Gone", "com.example.gone", "", 0, true, false, false, true))
        }
        // The folder is made here as well, as after a first run.
        File(MyApplication.instance.filesDir, "datastore").mkdirs()
        val settings = openSettings()
        tap(settings, "Clear data")
        val intent: Intent = shadowOf(settings).nextStartedActivity
        val clear = Robolectric.buildActivity(ClearDataActivity::class.java, intent).setup().get()
        idle()
        // The app's own preferences file is offered among the files.
        assertTrue(texts(clear).any { it.endsWith("/shared_prefs/${clear.packageName}_preferences.xml") })
        tap(clear, clear.getString(R.string.bind_activity_clear_data_select_invalid_packages))
        clear.findViewById<View>(R.id.confirm).performClick()
        idle()
        assertTrue(clear.isFinishing)
        // The only row was an invalid package, so no rows remain.
        assertEquals(emptyList<AppInfo>(), runBlocking(Dispatchers.IO) { MyApplication.packageDatabase().packageDao.getAllPackages() })
    }

    /**
     * Twenty rounds of idling plus a 20 ms sleep (about 400 ms) let background work post its
     * results back to the main looper.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun tap(activity: Activity, text: String) {
        idle()
        // first throws if no view has the text; the loop then climbs to the nearest clickable
        // ancestor, as a tap on a row's title reaches the row.
        var target: View? = views(activity.window.decorView).first { it is TextView && it.text == text }
        while (target != null && !target.isClickable) target = target.parent as? View
        // The !! fails the test if no ancestor is clickable.
        target!!.performClick()
        idle()
    }

    private fun texts(activity: Activity) = views(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }
}
