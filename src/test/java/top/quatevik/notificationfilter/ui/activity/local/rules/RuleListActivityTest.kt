package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.PackageData
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel

/**
 * Runs on Robolectric, so the activity, its views and the Room databases live in the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class RuleListActivityTest {
    /** The databases outlive a test class: start from empty ones. */
    @Before
    fun clearDatabases() = runBlocking(Dispatchers.IO) {
        // Room's clearAllTables refuses the main thread, and the test thread is Robolectric's main
        // thread, so it runs on IO.
        MyApplication.packageDatabase().clearAllTables(); MyApplication.ruleDatabase().clearAllTables()
    }

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    /**
     * Searches depth first and returns the first TextView whose text equals the given string
     * exactly, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A package's rule list shows its rules with a part, and the rule count; another package's rule is not listed. */
    @Test
    fun listsRulesOfOnePackage() {
        // Two packages, each with one rule; only the chat package's id is returned and opened
        // below.
        val packageId = runBlocking {
            val packages = MyApplication.packageDatabase().packageDao
            // The new row id, as an Int so the "packageId" extra matches the Int the activity is
            // given.
            val chat = packages.insertPackage(PackageData("Chat", "com.example.chat", 0).toModel()).toInt()
            val mail = packages.insertPackage(PackageData("Mail", "com.example.mail", 0).toModel()).toInt()
            val db = MyApplication.ruleDatabase()
            listOf("r1" to chat, "r2" to mail).forEach { (rUid, id) ->
                db.ruleDao.insertRule(RuleModel(rUid = rUid, ruleName = "Rule of $rUid"))
                db.ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = rUid, packageId = id))
                db.ruleRuntimeDao.insert(RuleRangeModel(rUid = rUid, range = 0))
            }
            chat
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), RuleListActivity::class.java).putExtra("packageId", packageId)
        val activity = Robolectric.buildActivity(RuleListActivity::class.java, intent).setup().get()
        var row: View? = null
        // Rows load off the main thread: up to 100 tries, 50 ms apart, about 5 s. Each try runs
        // the posted main-looper work first, and once the row is found the remaining tries do
        // nothing.
        repeat(100) {
            if (row == null) {
                ShadowLooper.idleMainLooper()
                row = find(activity.window.decorView, "Rule of r1")
                if (row == null) Thread.sleep(50)
            }
        }
        assertNotNull(row)
        // Checked only after "Rule of r1" appeared, so a missing r2 row means filtered out, not
        // still loading.
        assertNull(find(activity.window.decorView, "Rule of r2"))
        // The chip counts only the opened package's rules: 1, not 2.
        assertEquals("1", activity.findViewById<TextView>(top.quatevik.notificationfilter.R.id.rulesChip).text.toString())
    }
}
