package top.quatevik.notificationfilter.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.model.DatabasesTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.PackageData
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity

@RunWith(RobolectricTestRunner::class)
class RulesFragmentTest {
    /** The databases outlive a test class: start from empty ones. */
    @Before
    fun clearDatabases() = runBlocking(Dispatchers.IO) {
        // Both databases are cleared, because the rule links to a package by that package's row
        // id.
        MyApplication.packageDatabase().clearAllTables(); MyApplication.ruleDatabase().clearAllTables()
    }

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    /**
     * Depth-first search for a TextView with exactly this text. The first match wins, and it is
     * null when there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The rules tab lists a package's rule under the package; a tap opens it in the editor (type 2). */
    @Test
    fun rulesTabListsRuleAndOpensIt() {
        runBlocking {
            // The insert returns the new row id as a Long; the link stores it as an Int.
            val packageId = MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Chat", "com.example.chat", 0).toModel()).toInt()
            val db = MyApplication.ruleDatabase()
            db.ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "Chat rule", ruleDescription = "Removes ads", runDateRanges = "0, 1, 2, 3, 4, 5, 6"))
            // Without this link the rule has no package to be listed under.
            db.ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = "r1", packageId = packageId))
            db.ruleActionSettingsDao.insert(RuleActionSettingsModel(rUid = "r1", event = 0, delay = 0))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment before returning, so polling can start at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RulesFragment()).commitNow()
        var row: View? = null
        // Up to 100 rounds with a 50 ms sleep each, about 5 s, for the list to load.
        repeat(100) {
            if (row == null) {
                ShadowLooper.idleMainLooper()
                row = find(activity.window.decorView, "Chat rule")
                if (row == null) Thread.sleep(50)
            }
        }
        assertNotNull(row)
        var clickable: View = row!!
        // The text itself may not be clickable; climb to the nearest ancestor with a listener.
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        clickable.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RuleEditActivity::class.java.name, started.component?.className)
        // The default is 0, so a missing extra fails here.
        assertEquals(2, started.getIntExtra("type", 0))
        assertEquals("r1", started.getStringExtra("rUid"))
    }
}
