/*
 * Robolectric tests drive the task screens the way a user does. They seed a rule and tasks through
 * the app's database DAOs and host RulesFragment in a bare FragmentActivity. From there they
 * follow the tasks button to TaskActivity and then to TaskEditActivity, building each next
 * activity from the intent the previous click queued on its shadow. Forms are reached through
 * their data binding, found from the save button. Results arrive asynchronously, so checks first
 * poll the main looper until a condition holds, and DatabasesTest.closeAll runs after each test.
 */
package top.quatevik.notificationfilter.ui.activity.local.task

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.ui.fragment.RulesFragment
import top.quatevik.notificationfilter.ui.activity.local.rules.waitUntil
import unnamed.ActivityTaskEditBinding
import unnamed.Task
import androidx.databinding.DataBindingUtil

/**
 * There is no real window, so measure and layout force the RecyclerView to bind children. The
 * 1080x4000 box leaves room for the handful of rows these tests create. Only laid-out children are
 * read, and a child without an R.id.resources TextView is dropped, which would shift indexes used
 * with getChildAt.
 */
private fun rows(list: RecyclerView): List<String> {
    list.measure(0, 0); list.layout(0, 0, 1080, 4000)
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.resources)?.text?.toString() }
}

/**
 * Passing false to setText fills the dropdown without filtering it. The item click listener is
 * then invoked directly, with null parent and view and id 0, as a real selection would. The
 * position must be below the adapter's count.
 */
fun pick(field: com.google.android.material.textfield.TextInputLayout, position: Int) =
    (field.editText as MaterialAutoCompleteTextView).run { setText(adapter.getItem(position).toString(), false); onItemClickListener.onItemClick(null, null, position, 0) }

/** The task editor as a user opens it: the rules tab's tasks button, then the list's add button or the row named [name]. */
fun openTaskEditor(name: String? = null): ActivityTaskEditBinding {
    // Polls with waitUntil, the rules tests' helper, rather than TaskTest's private waitFor. The
    // editor comes from the add button when name is null, otherwise from the first row whose text
    // equals name.
    val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, RulesFragment()).commitNow()
    waitUntil { host.findViewById<android.view.View>(R.id.tasksButton) != null }
    host.findViewById<android.view.View>(R.id.tasksButton).performClick()
    // nextStartedActivity returns the intent queued by the click, so the list activity starts with
    // whatever extras that click set.
    val list = Robolectric.buildActivity(TaskActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
    if (name == null) list.findViewById<android.view.View>(R.id.add).performClick() else {
        waitUntil { rows(recycler).contains(name) }
        recycler.getChildAt(rows(recycler).indexOf(name)).performClick()
    }
    val editor = Robolectric.buildActivity(TaskEditActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    // findBinding searches the save button and its parents for the bound root, yielding the
    // editor's ActivityTaskEditBinding. The !! fails the test if the layout is not bound.
    return DataBindingUtil.findBinding(editor.findViewById(R.id.save))!!
}

/** Tasks: the list shows the stored tasks; the editor creates one (after refusing an empty name) and edits one. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {

    @After
    fun close() = DatabasesTest.closeAll()

    /**
     * Each of up to 200 rounds idles the main looper so posted work runs, then sleeps 20 ms so
     * background work can finish. That is about 4 seconds of sleep before an AssertionError naming
     * what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun tasksAreListedCreatedAndEdited() {
        // Rule r1 is seeded so the editor's rule dropdown has exactly one entry and the seeded
        // tasks point at an existing rule.
        val dao = MyApplication.taskDatabase().taskDao
        runBlocking {
            MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "Mail rule"))
            dao.insert(Task(name = "Night", rUIds = "r1"))
            dao.insert(Task(name = "Morning", rUIds = "r1"))
        }
        // The rules tab's tasks button opens the task list.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RulesFragment()).commitNow()
        waitFor("the rules tab") { host.findViewById<android.view.View>(R.id.tasksButton) != null }
        host.findViewById<android.view.View>(R.id.tasksButton).performClick()
        val list = Robolectric.buildActivity(TaskActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("two rows") { rows(recycler).size == 2 }
        // Compared as sets, so the list's ordering is not asserted.
        assertEquals(setOf("Night", "Morning"), rows(recycler).toSet())

        // A new task: saving without a name is refused with the required-field error.
        list.findViewById<android.view.View>(R.id.add).performClick()
        val create = Robolectric.buildActivity(TaskEditActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val form = DataBindingUtil.findBinding<ActivityTaskEditBinding>(create.findViewById(R.id.save))!!
        waitFor("rules in the dropdown") { (form.rule.editText as MaterialAutoCompleteTextView).adapter?.count == 1 }
        pick(form.taskType, 0); pick(form.operate, 0); pick(form.rule, 0)
        form.save.performClick()
        // The error is read from the TextInputLayout, and no task may be stored by this click.
        assertEquals(create.getString(R.string.not_null), form.taskName.error)
        form.taskName.editText!!.setText("Weekend")
        form.save.performClick()
        // Three is the two seeded tasks plus Weekend.
        waitFor("the new task stored") { runBlocking { dao.findPage(0, 10) }.size == 3 }
        // r1 comes from picking rule entry 0, the only seeded rule.
        assertEquals("r1", runBlocking { dao.findPage(0, 10) }.first { it.name == "Weekend" }.rUIds)

        // Back on the list (onStart refreshes it), a row opens the editor of its task.
        Robolectric.buildActivity(TaskActivity::class.java).setup().get().let { again ->
            val rows = again.findViewById<RecyclerView>(R.id.recyclerView)
            // Started without an intent, so this list loads purely from the database.
            waitFor("three rows") { rows(rows).size == 3 }
            rows.getChildAt(rows(rows).indexOf("Night")).performClick()
            val edit = Robolectric.buildActivity(TaskEditActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
            val editForm = DataBindingUtil.findBinding<ActivityTaskEditBinding>(edit.findViewById(R.id.save))!!
            // The editor fills the name field asynchronously from the stored task, so renaming
            // before this holds would be overwritten.
            waitFor("the task loaded") { editForm.taskName.editText!!.text.toString() == "Night" }
            editForm.taskName.editText!!.setText("Late night")
            editForm.save.performClick()
        }
        waitFor("the task renamed") { runBlocking { dao.findPage(0, 10) }.map { it.name }.contains("Late night") }
        // The count stays at 3, so the rename updated the existing row instead of inserting one.
        assertEquals(3, runBlocking { dao.findPage(0, 10) }.size)
    }

    /** A new task saved, changed and saved again stays one task, with the change. */
    @Test
    fun aNewTaskSavedTwiceIsStoredOnce() {
        val dao = MyApplication.taskDatabase().taskDao
        runBlocking { MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "Mail rule")) }
        val form = openTaskEditor()
        waitFor("rules in the dropdown") { (form.rule.editText as MaterialAutoCompleteTextView).adapter?.count == 1 }
        pick(form.taskType, 0); pick(form.operate, 0); pick(form.rule, 0)
        form.taskName.editText!!.setText("Weekend")
        form.save.performClick()
        // The save ends with its message.
        waitFor("the new task stored") {
            // The snackbar is looked up from the root view, and its text must equal the
            // save-success string.
            form.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == form.root.context.getString(R.string.save_success)
        }
        form.taskName.editText!!.setText("Long weekend")
        form.save.performClick()
        waitFor("the task renamed") { runBlocking { dao.findPage(0, 10) }.any { it.name == "Long weekend" } }
        // Exactly one stored task shows the second save updated the row created by the first.
        assertEquals(listOf("Long weekend"), runBlocking { dao.findPage(0, 10) }.map { it.name })
    }
}
