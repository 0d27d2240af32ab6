package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import top.quatevik.notificationfilter.ui.fragment.RulesFragment
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.other.RuleErrorModel

/** The rule-error list and a rule's HTTP log show what was recorded and delete it. */
@RunWith(RobolectricTestRunner::class)
class RuleErrorActivityTest {

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    private val rules get() = MyApplication.ruleDatabase()

    /**
     * Reads only the rows laid out now; rows lacking that view are skipped.
     */
    private fun rows(list: RecyclerView, id: Int) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun twoRecordedErrorsAreListedAndOneIsDeleted() {
        runBlocking {
            rules.ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "mail rule"))
            // Errors are stored through ruleBarrageConfigDao, whose count() is checked after the
            // delete.
            rules.ruleBarrageConfigDao.insertAndReturnId(RuleErrorModel(rUid = "r1", notificationId = 5, errorType = 17, errorCode = 0, errorMessage = "no such shortcut", createDate = 1, updateDate = 1))
            // "gone" has no rule row, so its error lists under the placeholder name.
            rules.ruleBarrageConfigDao.insertAndReturnId(RuleErrorModel(rUid = "gone", notificationId = 5, errorType = 14, errorCode = 0, errorMessage = "timeout", createDate = 2, updateDate = 2))
        }
        // The rules tab's errors button opens the list.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RulesFragment()).commitNow()
        waitUntil { host.findViewById<android.view.View>(R.id.errorsButton) != null }
        host.findViewById<android.view.View>(R.id.errorsButton).performClick()
        // Robolectric records the started intent without launching it, so the list is built from
        // that intent.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(RuleErrorActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(RuleErrorActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rows(list, R.id.errorMessage).size == 2 }
        assertEquals(setOf("no such shortcut", "timeout"), rows(list, R.id.errorMessage).toSet())
        // An error of a deleted rule still shows, under a placeholder name.
        assertEquals(setOf("mail rule", activity.getString(R.string.rule_not_exist)), rows(list, R.id.ruleName).toSet())

        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.errorMessage).text == "timeout" }
            .findViewById<android.view.View>(R.id.deleteError).performClick()
        waitUntil { rows(list, R.id.errorMessage) == listOf("no such shortcut") }
        // The delete reaches the database, not just the list.
        assertEquals(1L, runBlocking { rules.ruleBarrageConfigDao.count() })
    }

    @Test
    fun httpLogOfARuleIsListedAndCleared() {
        runBlocking {
            val db = rules.openHelper.writableDatabase
            for ((rUid, status) in listOf("r1" to 200, "r1" to 500, "r2" to 201)) {
                // createDate is set to the status: 500 is newer than 200, so it is listed first.
                db.execSQL("INSERT INTO shareToServerLog (rUid, status, requestHeader, requestBody, responseHeader, responseBody, createDate) VALUES (?, ?, '', 'body', '', 'ok', ?)",
                    arrayOf<Any>(rUid, status, status))
            }
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), HttpLogActivity::class.java).putExtra("rUid", "r1")
        val activity = Robolectric.buildActivity(HttpLogActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rows(list, R.id.status).size == 2 }
        // A status row shows more after the code, so only its first word is compared.
        assertEquals(listOf("500", "200"), rows(list, R.id.status).map { it.substringBefore(' ') })

        val toolbar = activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.deleteAll, 0)
        // Clearing also removes the delete-all item once the list is empty.
        waitUntil { rows(list, R.id.status).isEmpty() && toolbar.menu.findItem(R.id.deleteAll) == null }
        // Only r1's log is cleared, and r2's 201 entry stays.
        assertEquals(listOf(201), runBlocking { rules.ruleWidgetDao.pageQuery("r2", 0, 10).map { it.status } })
    }
}
