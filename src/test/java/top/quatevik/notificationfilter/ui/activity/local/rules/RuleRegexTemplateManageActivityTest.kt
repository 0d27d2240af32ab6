package top.quatevik.notificationfilter.ui.activity.local.rules

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import unnamed.DataStores

/**
 * Templates are added through the screen's dialog, listed, one is uploaded to the community and
 * one is deleted by a long press.
 */
@RunWith(RobolectricTestRunner::class)
class RuleRegexTemplateManageActivityTest {

    @Test
    fun addTwoTemplatesUploadOneAndDeleteOne() {
        // Started and signed in before the screen opens, for the upload step.
        startServer()
        signIn("cat@mail.test")
        val activity = openFromDrawer(R.id.regex_template, RuleRegexTemplateManageActivity::class.java)
        val store = DataStores.getRegexTemplateDataStore(activity)
        // The store as name-to-value pairs: each key is a template's regex, each value its
        // description.
        fun stored() = runBlocking { store.data.first().asMap().map { (k, v) -> k.name to v } }.toMap()
        // Opens the add dialog with the FAB, fills both fields and presses OK. The dialog is
        // returned so callers can see if it stayed open.
        fun add(description: String, regex: String): AlertDialog {
            activity.findViewById<View>(R.id.fab).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<TextInputLayout>(R.id.description)!!.editText!!.setText(description)
            dialog.findViewById<TextInputLayout>(R.id.regex)!!.editText!!.setText(regex)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            return dialog
        }

        // A template without a regex is refused: the dialog stays open with the field's error.
        val refused = add("digits", "  ")
        assertTrue(refused.isShowing)
        assertTrue(refused.findViewById<TextInputLayout>(R.id.regex)!!.isErrorEnabled)
        // Closed by hand: a refused dialog stays showing and would otherwise still be the latest
        // one.
        refused.dismiss()

        add("digits", "\\d+")
        add("mail", "\\w+@\\w+")
        // Saving is asynchronous, hence the wait before the exact check.
        waitUntil { stored().size == 2 }
        // Kotlin "\\d+" is the regex \d+. The regex is the key, the description the value.
        assertEquals(mapOf("\\d+" to "digits", "\\w+@\\w+" to "mail"), stored())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 2 }

        // Runs the menu item's handler without opening the toolbar menu.
        activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.upload, 0)
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        choose.listView.performItemClick(null, 0, 0)
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Success is judged only by the snackbar text.
        waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == activity.getString(R.string.tips_upload_success) }

        // The row is picked by its description, as the list order is not checked.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.description).text == "digits" }
        // A long press alone does not delete; the snackbar's action carries it out.
        row.performLongClick()
        waitUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitUntil { stored().size == 1 }
        assertEquals(mapOf("\\w+@\\w+" to "mail"), stored())
        waitUntil { list.childCount == 1 }
    }
}
