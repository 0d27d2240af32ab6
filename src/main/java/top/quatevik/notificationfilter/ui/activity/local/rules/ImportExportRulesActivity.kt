/*
 * Runs a screen that imports or exports notification rules, with the mode chosen by the boolean
 * "type" extra (true imports, false exports). Rules move either as JSON text in an input dialog or
 * as a zip archive that holds export_rule.json plus an audio folder. Zip import picks a document,
 * copies it to the cache, extracts it and hands the JSON to RuleImportExport.importFromJson. Zip
 * export writes the archive into the public Downloads folder. One loading dialog built in onCreate
 * is shared by the text and file paths, and each path runs its work in lifecycleScope, which
 * onDestroy cancels.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lingala.zip4j.ZipFile

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import top.quatevik.notificationfilter.ui.activity.server.share.ShareActivity

import unnamed.ActivityImportExportRulesBinding
import unnamed.FileWriterUtil
import unnamed.RuleImportExport

class ImportExportRulesActivity : BaseActivity() {

    /**
     * The content view is set on first access, which in onCreate is the toolbar line, so the
     * layout is inflated after the shared loading dialog is built.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityImportExportRulesBinding>(this, R.layout.activity_import_export_rules)
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * result API requires.
     */
    private val importExportLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) mGetContactId@{
            // A result without data, such as the user backing out of the picker, leaves the screen
            // unchanged.
            if (it.data == null) return@mGetContactId
            @Suppress("Deprecation")
            if (it.data?.data != null) {
                val loadingAlertDialog = MaterialAlertDialogBuilder(this).setView(
                    layoutInflater.inflate(R.layout.tip_loading_page, null).apply {
                        this.setPadding(128, 128, 128, 128)
                        this.findViewById<TextView>(R.id.tip).text = getString(R.string.execution)
                    }
                ).setCancelable(false).create()
                // The dialog cannot be cancelled while the import runs. It only becomes cancelable
                // once the success counts are shown.
                loadingAlertDialog.show()
                @Suppress("Deprecation")
                it.data?.data?.also { uri ->
                    val ruleFile = File(cacheDir.path + "/export_rule.json")
                    val zipFile = File(cacheDir.absolutePath + "/import_rule.zip")
                    // Copies the picked document into a real file, because ZipFile opens a path
                    // rather than a content URI.
                    zipFile.writeBytes(contentResolver.openInputStream(uri)!!.readBytes())

                    lifecycleScope.launch {
                        try {
                            val zipFile1 = ZipFile(zipFile)

                            // Only the JSON entry goes to the cache, while the audio entries are
                            // unpacked under filesDir, where export later reads them back from
                            // filesDir/audio.
                            zipFile1.extractFile("export_rule.json", this@ImportExportRulesActivity.cacheDir.path)
                            zipFile1.extractFile("audio/", this@ImportExportRulesActivity.filesDir.path)

                            // importFromJson yields at least three counts, and indexes 0 to 2 fill
                            // the placeholders of the success tip.
                            RuleImportExport.importFromJson(readFileText(ruleFile)).also { count ->
                                loadingAlertDialog.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                                    View.GONE
                                loadingAlertDialog.findViewById<TextView>(R.id.tip)?.text = getString(
                                    R.string.import_success_tip, count[0], count[1], count[2]
                                )
                                loadingAlertDialog.setCancelable(true)
                            }
                        } catch (e: Exception) {
                            loadingAlertDialog.dismiss()
                            Snackbar.make(
                                binding.root,
                                this@ImportExportRulesActivity.getString(R.string.file_read_failed),
                                BaseTransientBottomBar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    zipFile.delete()
                }
            }
        }

    /**
     * Lines are appended with no separator, so a file holding the lines "{" and "}" comes back as
     * "{}".
     */
    private fun readFileText(file: File): String {
        val stringBuilder = StringBuilder()
        val reader = BufferedReader(FileReader(file))
        reader.use {
            it.forEachLine(stringBuilder::append)
        }
        reader.close()
        return stringBuilder.toString()
    }

    /**
     * An empty rule shows errorMessage briefly. Any other rule shows prefix plus rule for longer,
     * with a Copy action. Export passes the zip path here, so Copy puts that path on the
     * clipboard.
     */
    private fun showRuleSnackbar(rule: String, errorMessage: String, successMessagePrefix: String) {
        if (TextUtils.isEmpty(rule)) Snackbar.make(
            binding.root,
            errorMessage,
            BaseTransientBottomBar.LENGTH_SHORT
        ).show()
        else Snackbar.make(
            binding.root,
            successMessagePrefix + rule, BaseTransientBottomBar.LENGTH_LONG
        ).setAction(android.R.string.copy) {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("rule", rule)
            // The clip is labelled "rule" and carries only the rule text, without the prefix.
            clipboardManager.setPrimaryClip(clipData)
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared by the text-import, text-export and zip-export paths, so only one of them should
        // show it at a time.
        val loadingAlertDialog = MaterialAlertDialogBuilder(this).setView(
            layoutInflater.inflate(R.layout.tip_loading_page, null).apply {
                this.setPadding(128, 128, 128, 128)
                this.findViewById<TextView>(R.id.tip).text = getString(R.string.execution)
            }
        ).setCancelable(false).create()

        binding.toolbar.setNavigationOnClickListener { finish() }

        val type = intent.getBooleanExtra("type", false)
        val packageGroupId = intent.getLongExtra("packageGroupId", 0)
        // Missing extras fall back to false, 0, an empty array and "". Only rUid affects this
        // screen's own export; the rest are forwarded to ShareActivity.
        val rUIds = intent.getStringArrayExtra("rUIds") ?: arrayOf()
        val rUid = intent.getStringExtra("rUid") ?: ""

        // Reads the same extra as type, so it chooses the same mode.
        if (intent.getBooleanExtra("type", false)) {
            binding.toolbar.title = getString(R.string.import_rules)
        } else {
            binding.toolbar.title = getString(R.string.export_rules)
            Snackbar.make(
                binding.root,
                getString(R.string.export_rules_tips),
                BaseTransientBottomBar.LENGTH_LONG
            ).setBackgroundTint(getColor(R.color.danger)).show()
        }

        binding.ruleTextButton.setOnClickListener {
            val inflatedView = layoutInflater.inflate(R.layout.alert_text_input_layout, null)
            // Held only until the dialog no longer needs it
            var textInputView: View? = inflatedView
            val textInputLayout = inflatedView.findViewById<TextInputLayout>(R.id.textField)
            // The negative button clears textInputView, but the builder keeps its own reference
            // from setView.
            val alertDialog = MaterialAlertDialogBuilder(this).setView(textInputView)
                .setCancelable(false).setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                    dialog.dismiss()
                    textInputView = null
                }
            if (type) {
                textInputLayout.hint = getString(R.string.rule)

                alertDialog.setTitle(getString(R.string.import_rules)).setPositiveButton(android.R.string.ok) { dialog, _ ->
                    loadingAlertDialog.show()
                    lifecycleScope.launch {
                        // Text is read when the coroutine starts, which is after OK is pressed, so
                        // it reflects what the user typed.
                        val importRule = textInputLayout.editText?.text.toString()
                        if (importRule.isNotEmpty()) {
                            RuleImportExport.importFromJson(importRule).also { count ->
                                loadingAlertDialog.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                                    View.GONE
                                loadingAlertDialog.findViewById<TextView>(R.id.tip)?.text = getString(
                                    R.string.import_success_tip, count[0], count[1], count[2]
                                )
                                loadingAlertDialog.setCancelable(true)
                            }
                            dialog.cancel()
                            dialog.dismiss()
                        } else loadingAlertDialog.dismiss()
                    }
                }.show()
            } else {
                loadingAlertDialog.show()
                lifecycleScope.launch {
                    // A non-empty rUid limits the export to the rules collected for that id;
                    // otherwise every rule is exported.
                    val sharedRules = if (rUid.isNotEmpty()) RuleImportExport.loadAndCollectRulesFor(rUid)
                    else RuleImportExport.loadAllRules()
                    // The JSON is put into the field before the dialog is shown, so the user sees
                    // what OK will copy.
                    textInputLayout.editText?.setText(RuleImportExport.exportToJson(sharedRules))
                    loadingAlertDialog.dismiss()

                    alertDialog.setTitle(getString(R.string.export_rules)).setPositiveButton(android.R.string.ok) { dialog, _ ->
                        MyApplication.clipboard.copy(
                            RuleImportExport.exportToJson(sharedRules),
                            "export"
                        )
                        dialog.cancel()
                        dialog.dismiss()
                    }.show()
                    // Cancels only this launched coroutine's job, not lifecycleScope, so the other
                    // buttons keep working.
                    this.cancel()
                }
            }
            // Runs right after the click sets things up, while the dialog in either mode still
            // holds the view it was given.
            textInputView = null
        }
        binding.ruleFileButton.setOnClickListener {
            if (type) {
                val importUri = Intent(Intent.ACTION_OPEN_DOCUMENT)
                importUri.addCategory(Intent.CATEGORY_OPENABLE)
                // Limits the picker to zip documents that can be opened as a stream, which the
                // result callback then copies.
                importUri.type = "application/zip"
                importExportLauncher.launch(importUri)
            } else {
                loadingAlertDialog.show()
                // Runs on the IO dispatcher because it writes files and builds the zip. UI work is
                // switched back to Main below.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The name ends with the current epoch milliseconds, so repeated exports
                        // get distinct files.
                        val exportUri =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                                    "/rule_3.0.0 - 4.0.00 - " + Date().time + ".zip"
                        // The file export always takes every rule and ignores rUid, unlike the
                        // text export.
                        val rules = RuleImportExport.loadAllRules()
                        val ruleFilePath =
                            FileWriterUtil.INSTANCE.writeTextFile(cacheDir, "export_rule.json", RuleImportExport.exportToJson(rules))
                        val ruleFile = File(ruleFilePath)

                        val zipFile = ZipFile(exportUri)
                        zipFile.addFile(ruleFile)

                        val audioFolder = File("${filesDir.path}/audio")
                        // Creates the folder when it is missing, so addFolder has a directory to
                        // add even when no audio exists.
                        if (!audioFolder.exists()) {
                            audioFolder.mkdir()
                        }
                        // The folder is added under its own name, matching the "audio/" entry that
                        // import extracts into filesDir.
                        zipFile.addFolder(audioFolder)

                        withContext(Dispatchers.Main) {
                            loadingAlertDialog.dismiss()
                            showRuleSnackbar(
                                exportUri,
                                this@ImportExportRulesActivity.getString(R.string.save_failed),
                                this@ImportExportRulesActivity.getString(R.string.save_rules_to)
                            )
                        }
                        // The temporary JSON is removed only on success. After a failure it stays
                        // in cacheDir until the next export writes it again.
                        ruleFile.delete()
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            loadingAlertDialog.dismiss()
                            // An empty rule makes showRuleSnackbar take its error branch, so only
                            // the save-failed message appears.
                            showRuleSnackbar(
                                "",
                                this@ImportExportRulesActivity.getString(R.string.save_failed),
                                ""
                            )
                        }
                    }
                    this.cancel()
                }
            }
        }

        // Passes all four launch extras on unchanged, so ShareActivity gets the same mode and
        // selection.
        binding.shareButton.setOnClickListener {
            val shareIntent = Intent(this, ShareActivity::class.java)
            shareIntent.putExtra("type", type)
            shareIntent.putExtra("rUid", rUid)
            shareIntent.putExtra("rUIds", rUIds)
            shareIntent.putExtra("packageGroupId", packageGroupId)

            startActivity(shareIntent)
        }
    }

    override fun onDestroy() {
        // Stops any coroutine still running its import or export before the activity is torn down.
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
