/*
 * Exercises the package screens under Robolectric on a tall w400dp-h1200dp screen. Two fake
 * installed packages, Mail and Chat, are also stored in the package database before each test.
 * packageTab builds MainActivity and switches it to the package tab, and selectApps drives the
 * select-apps dialog and returns the intent started on OK. Started activities are read from the
 * shadow, then built or launched by the test itself. View-based screens are searched through the
 * window's view tree by waitFor and waitForView, which spin the main looper, while Compose screens
 * go through the compose rule.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.ui.activity.local.MainActivity
import top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity
import unnamed.AppInfo
import unnamed.PackageGroup
import top.quatevik.notificationfilter.ui.activity.local.rules.views

/** Packages as a user reaches them: the package tab of MainActivity, package info, package groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class PackagesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Declared as a getter, so each use reads the application context again.
     */
    private val context get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    @Before
    fun twoInstalledPackages() = runBlocking<Unit>(Dispatchers.IO) {
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
        // Cleared first so that ids and rows from an earlier test do not remain.
        MyApplication.packageDatabase().clearAllTables()
        for ((name, packageName) in listOf("Mail" to "com.example.mail", "Chat" to "com.example.chat")) {
            // Installing into the shadow package manager makes each app known to the system side.
            // The insert below puts the same app into the app's own database.
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                this.packageName = packageName
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = name }
            })
            // The first-run scan stores every installed package like this.
            MyApplication.packageDatabase().packageDao.insertPackage(AppInfo(0, name, packageName, "", 0, true, false, false, true))
        }
    }

    @Test
    fun aPackageOfTheListOpensItsInfo() {
        val main = packageTab()
        // The row is found by its label text, and clickable then climbs to the nearest parent that
        // has a click listener.
        val row = waitForView(main) { it is TextView && it.text == "Chat" }
        clickable(row).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PackageInfoActivity::class.java.name, intent.component?.className)

        lateinit var info: PackageInfoActivity
        ActivityScenario.launch<PackageInfoActivity>(intent).onActivity { info = it }
        rule.waitUntil(5000) { rule.onAllNodesWithText("com.example.chat").fetchSemanticsNodes().isNotEmpty() }
        // The kept count opens the package's kept notifications.
        rule.onNodeWithText("Kept: 0").performClick()
        val history = shadowOf(info).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, history.component?.className)
        // The history intent must carry the same package id the list passed as "id". The -1
        // default makes a missing extra fail the assert.
        assertEquals(intent.getIntExtra("id", 0), history.getIntExtra("packageId", -1))
        // The default of true means the assert passes only if isFilter is passed explicitly as
        // false.
        assertEquals(false, history.getBooleanExtra("isFilter", true))
    }

    @Test
    fun aRowShowsItsCounts() {
        runBlocking(Dispatchers.IO) {
            MyApplication.notificationDatabase().clearAllTables()
            // findPackageId looks Mail up by package name and 0, and the !! fails the test if
            // setUp did not store it.
            val mail = MyApplication.packageDatabase().packageDao.findPackageId("com.example.mail", 0)!!
            MyApplication.notificationDatabase().notificationDao.insert(NotificationModel(packageId = mail, title = "Hi"))
        }
        // Mail has one notification and no rules or groups, so its row's summary must begin "1
        // notifications · 0 rules · 0 groups".
        waitForView(packageTab()) { it is TextView && it.text.startsWith("1 notifications · 0 rules · 0 groups") }
    }

    @Test
    fun aGroupOfTwoPackagesIsCreatedThenEdited() {
        val main = packageTab()
        // Choosing two apps starts the group editor, and the !! fails if no activity was started.
        val edit = selectApps(main, "Mail", "Chat")!!
        assertEquals(PackageGroupEditActivity::class.java.name, edit.component?.className)

        val editor = Robolectric.buildActivity(PackageGroupEditActivity::class.java, edit).setup().get()
        waitForView(editor) { it is Chip && it.text == "Chat" }
        // The name defaults to the names of the chosen apps.
        val name = editor.findViewById<EditText>(R.id.name)
        // Compared as a set because the joined names may come back in either order.
        assertEquals(setOf("Mail", "Chat"), name.text.split(", ").toSet())
        editor.findViewById<View>(R.id.save).performClick()
        // Waits until exactly one group exists with both packages linked, since the save may
        // finish after the click returns.
        val group = waitFor { groups().singleOrNull()?.takeIf { packagesOf(it).size == 2 } }

        // The group list's edit button opens the editor on the stored group.
        main.findViewById<View>(R.id.groupsButton).performClick()
        val list = shadowOf(main).nextStartedActivity
        assertEquals(PackageGroupActivity::class.java.name, list.component?.className)
        lateinit var groupsScreen: PackageGroupActivity
        ActivityScenario.launch<PackageGroupActivity>(list).onActivity { groupsScreen = it }
        rule.waitUntil(5000) { rule.onAllNodesWithText("Edit").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Edit").performClick()
        val reopen = shadowOf(groupsScreen).nextStartedActivity
        // The edit intent must carry the stored group's id as a long extra.
        assertEquals(group.id, reopen.getLongExtra("packageGroupId", 0))

        val editor2 = Robolectric.buildActivity(PackageGroupEditActivity::class.java, reopen).setup().get()
        val name2 = editor2.findViewById<EditText>(R.id.name)
        // The stored name is awaited before it is overwritten, so the edit starts from the loaded
        // group.
        waitFor { name2.text.toString().takeIf { it == group.name } }
        name2.setText("Messages")
        editor2.findViewById<View>(R.id.save).performClick()
        // The edit keeps the group's two packages under the new name.
        waitFor { groups().singleOrNull()?.takeIf { it.name == "Messages" && packagesOf(it).size == 2 } }
    }

    @Test
    fun aNewGroupStoresEachPackageOnce() {
        val editor = Robolectric.buildActivity(PackageGroupEditActivity::class.java, selectApps(packageTab(), "Mail", "Chat")).setup().get()
        waitForView(editor) { it is Chip && it.text == "Chat" }
        editor.findViewById<View>(R.id.save).performClick()
        val group = waitFor { groups().singleOrNull()?.takeIf { packagesOf(it).size == 2 } }
        // The looper runs for about another second, so any late extra writes land before the link
        // rows are counted.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        // Expects exactly 2 link rows, which is stricter than packagesOf, whose toSet would
        // collapse duplicates.
        assertEquals(2, runBlocking(Dispatchers.IO) { MyApplication.packageDatabase().packageGroupWithPackageDao.getPackageIds(group.id) }.size)
    }

    @Test
    fun aGroupOfOneAppIsRefused() {
        val main = packageTab()
        // With only one app chosen, OK starts nothing and shows the choose-one-more toast instead.
        assertEquals(null, selectApps(main, "Mail"))
        assertEquals(context.getString(R.string.tips_choose_one_more_app), ShadowToast.getTextOfLatestToast())
    }

    private fun packageTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId runs the same selection listener as a tap on the tab.
        main.findViewById<NavigationBarView>(R.id.navView).selectedItemId = R.id.navigation_package
        waitForView(main) { it is TextView && it.text == "Mail" }
        return main
    }

    /** Ticks the named apps in the package list's "select apps" dialog and presses OK. */
    private fun selectApps(main: MainActivity, vararg names: String): Intent? {
        main.findViewById<View>(R.id.selectButton).performClick()
        // Takes the latest dialog Robolectric recorded after the click.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Spins the looper for about a second so the dialog's list can fill before it is searched.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        for (name in names) {
            // The label is a TextView that is not itself a CheckBox. The first CheckBox under its
            // parent is the tick box for that app.
            val title = waitFor { views(dialog.window!!.decorView).firstOrNull { it is TextView && it !is CheckBox && it.text == name } }
            views(title.parent as View).filterIsInstance<CheckBox>().first().performClick()
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Returns null when OK started no activity, as happens for a single app.
        return shadowOf(main).nextStartedActivity
    }

    private fun groups() = runBlocking(Dispatchers.IO) { MyApplication.packageDatabase().packageGroupDao.getAllPackageGroups() }

    private fun packagesOf(group: PackageGroup) =
        runBlocking(Dispatchers.IO) { MyApplication.packageDatabase().packageGroupWithPackageDao.getPackageIds(group.id).toSet() }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), running the main looper before each check.
     * It returns the first non-null value, or throws an AssertionError once all polls are used up.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Recurses up through the parents until it reaches a view that has a click listener.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    private fun waitForView(activity: Activity, match: (View) -> Boolean): View =
        waitFor { views(activity.window.decorView).firstOrNull(match) }
}
