/*
 * Robolectric tests that drive ImportExportRulesActivity end to end. Rules are stored through the
 * rule and package DAOs and exported either to a zip in the Downloads folder or to JSON text. The
 * databases are then emptied, and the same rules come back through the document picker's result or
 * through the paste dialog. All state lives in the MyApplication databases, so the @After hook and
 * clearDatabases keep every import starting from nothing. Background work is awaited by polling
 * for a row count or for the latest dialog to close, not by fixed sleeps.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import unnamed.AppInfo
import unnamed.RuleImportExport

/** Rules leave through the drawer's "export rules" and come back through "import rules". */
@RunWith(RobolectricTestRunner::class)
class ImportExportRulesActivityTest {

    /**
     * Runs after every test, so the next test opens the databases afresh.
     */
    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    /**
     * The names are sorted, so the assertions do not depend on the order in which the DAO returns
     * rows.
     */
    private fun ruleNames() = runBlocking { MyApplication.ruleDatabase().ruleDao.getAllRules().map { it.ruleName }.sorted() }

    /**
     * Stores rules "r1"/"first" and "r2"/"second", each linked with type 1 to the same single
     * package row, so an export holds two rules and one package.
     */
    private fun storeTwoRules() = runBlocking {
        // The id returned by insertPackage is the package id that both link rows point at.
        val packageId = MyApplication.packageDatabase().packageDao
            .insertPackage(AppInfo(0, "Mail", "com.mail", "", 0, true, false, false, true)).toInt()
        for ((rUid, name) in listOf("r1" to "first", "r2" to "second")) {
            MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = rUid, ruleName = name))
            MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = rUid, type = 1, packageId = packageId))
        }
    }

    /**
     * clearAllTables runs on Dispatchers.IO because Room rejects that call on the main thread.
     */
    private fun clearDatabases() = runBlocking {
        withContext(Dispatchers.IO) {
            MyApplication.ruleDatabase().clearAllTables()
            MyApplication.packageDatabase().clearAllTables()
        }
    }

    /**
     * Opens the paste dialog with ruleTextButton, writes the text into its textField and confirms
     * with the positive button. The dialog is taken to be the latest one shown, so this must run
     * right after the click.
     */
    private fun textDialog(activity: Activity, text: String) {
        activity.findViewById<Button>(R.id.ruleTextButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputLayout>(R.id.textField)!!.editText!!.setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads the tip label of the latest dialog; the tests compare it with import_success_tip to
     * see how the import ended.
     */
    private fun loadingTip() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.tip)!!.text.toString()

    @Test
    fun twoRulesGoToAZipAndComeBackIntoAnEmptyDatabase() {
        storeTwoRules()
        // mkdirs makes sure the Downloads folder exists, so the export has a place to write the
        // zip.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val export = openFromDrawer(R.id.export_rules, ImportExportRulesActivity::class.java)
        export.findViewById<Button>(R.id.ruleFileButton).performClick()
        // Waits for both a zip to appear and the latest dialog to close, so the file is finished
        // before it is read back.
        waitUntil { downloads.listFiles { f -> f.name.endsWith(".zip") }!!.isNotEmpty() && !ShadowDialog.getLatestDialog().isShowing }
        // single() also checks that the export wrote exactly one file.
        val zip = downloads.listFiles()!!.single()
        // Emptying the databases here means the two names found later can only have come from the
        // zip.
        clearDatabases()

        val import = openFromDrawer(R.id.import_rules, ImportExportRulesActivity::class.java)
        import.findViewById<Button>(R.id.ruleFileButton).performClick()
        // The import button must start an ACTION_OPEN_DOCUMENT picker for "application/zip". The
        // test answers that request with the exported file's Uri, as a user's pick would.
        val pick = shadowOf(import).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        assertEquals("application/zip", pick.intent.type)
        shadowOf(import).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        waitUntil { ruleNames().size == 2 }
        assertEquals(listOf("first", "second"), ruleNames())
        // The tip is awaited separately, since the rows can appear before the dialog text is set.
        waitUntil { loadingTip() == import.getString(R.string.import_success_tip, 2, 1, 0) }
    }

    /** Where the zip cannot be written (a file stands in place of the downloads folder), the export ends and says that it failed. */
    @Test
    fun exportThatCannotWriteSaysItFailed() {
        storeTwoRules()
        // Removes the Downloads folder and writes an empty file at its path, so nothing can be
        // created inside it and the export's write fails.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { deleteRecursively(); parentFile!!.mkdirs(); writeText("") }
        val export = openFromDrawer(R.id.export_rules, ImportExportRulesActivity::class.java)
        export.findViewById<Button>(R.id.ruleFileButton).performClick()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        waitUntil { views(export.window.decorView).any { it is TextView && it.text == export.getString(R.string.save_failed) } }
    }

    @Test
    fun pastedJsonIsImportedAndEmptyTextImportsNothing() {
        storeTwoRules()
        // The JSON is made by the same RuleImportExport that the activity reads with, from the two
        // stored rules.
        val json = runBlocking { RuleImportExport.exportToJson(RuleImportExport.loadAllRules()) }
        clearDatabases()
        val import = openFromDrawer(R.id.import_rules, ImportExportRulesActivity::class.java)

        // Empty text: the dialog closes and no rule is inserted.
        textDialog(import, "")
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(emptyList<String>(), ruleNames())

        textDialog(import, json)
        waitUntil { ruleNames().size == 2 }
        assertEquals(listOf("first", "second"), ruleNames())
    }

    @Test
    fun ruleListExportsItsPackageAsTheLongTheScreenReads() {
        // The extra goes in as the Int 7, yet the check expects getLongExtra("packageGroupId") to
        // be 7L. RuleListActivity must therefore pass it on as a Long under the new key, since a
        // missing key gives the default 0.
        val intent = Intent(ApplicationProvider.getApplicationContext(), RuleListActivity::class.java).putExtra("packageId", 7)
        val list = Robolectric.buildActivity(RuleListActivity::class.java, intent).setup().get()
        list.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.exportRule, 0)
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val export = shadowOf(list).nextStartedActivity
        assertEquals(ImportExportRulesActivity::class.java.name, export.component!!.className)
        assertEquals(7L, export.getLongExtra("packageGroupId", 0))
    }
}
