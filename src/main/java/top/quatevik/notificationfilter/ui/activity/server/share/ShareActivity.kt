/*
 * Serves two modes chosen by the intent's boolean extra: importing rules from a share's code and
 * password, or exporting rules by uploading a zip through WorkManager and then registering a share
 * whose code and password appear in a dialog. Two Compose state fields drive what is shown.
 * `executing` shows a progress dialog that cannot be dismissed, and `share` shows the result
 * dialog. onSaveInstanceState stores the share and, while an upload runs, the work id. onCreate
 * reads them back, so a recreated activity shows the same share or waits on the same work instead
 * of enqueuing a second upload.
 */
package top.quatevik.notificationfilter.ui.activity.server.share

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.share.ShareInfoResult
import top.quatevik.notificationfilter.tasker.file.CoroutineUploadRuleZipWorker
import unnamed.AppTheme
import java.util.UUID

/**
 * Shares of rule files, opened from the import/export screen with its extras: with `type` true
 * (import) it takes a share's code and password and imports the rules; with `type` false (export)
 * it uploads the rule `rUid` (all rules when empty) as a zip and creates a share of it, whose code
 * and password it shows.
 */
class ShareActivity : ComponentActivity() {
    /**
     * Set by the import click and by uploadShare, and cleared when each finishes; while it is
     * true, the import button is disabled and the progress dialog covers the screen.
     */
    private var executing by mutableStateOf(false)
    /**
     * Non-null shows the success dialog; it survives recreation as JSON in the saved state.
     */
    private var share by mutableStateOf<ShareInfoResult?>(null)
    /**
     * Id of the upload this instance enqueued or reattached to; it is saved only while executing,
     * so a finished upload is never waited on again.
     */
    private var workId: UUID? = null

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default is false, so an intent without the extra opens in export mode.
        val import = intent.getBooleanExtra("type", false)
        // A recreated screen shows the share it made, or waits again for the upload it had started.
        share = Gson().fromJson(savedInstanceState?.getString("share"), ShareInfoResult::class.java)
        // Present only when the previous instance was still executing at save time.
        val running = savedInstanceState?.getString("workId")?.let(UUID::fromString)
        // On a first start, an export uploads at once. After recreation it only resumes a pending
        // upload. Example: rotated after a successful export, the saved state is non-null and
        // running is null, so nothing is uploaded and the restored share reopens its dialog. A
        // missing rUid becomes the empty string, which the class comment treats as all rules.
        if (!import && (savedInstanceState == null || running != null)) uploadShare(intent.getStringExtra("rUid") ?: "", running)
        setContent {
            // Held with remember only, so the typed code and password persist across
            // recompositions but start empty in a recreated activity.
            var code by remember { mutableStateOf("") }
            var password by remember { mutableStateOf("") }
            AppTheme {
                Scaffold(topBar = {
                    TopAppBar(title = { Text(stringResource(R.string.my_rules)) }, navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    })
                }) { padding ->
                    if (import) Column(
                        Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Free text; the click trims both fields before they reach the repository.
                        OutlinedTextField(
                            value = code, onValueChange = { code = it },
                            label = { Text(stringResource(R.string.share_id)) },
                            leadingIcon = { Icon(Icons.Default.Edit, "") },
                            placeholder = { Text("") },
                            singleLine = true, modifier = Modifier.fillMaxWidth()
                        )
                        OutlinedTextField(
                            value = password, onValueChange = { password = it },
                            label = { Text(stringResource(R.string.password)) },
                            leadingIcon = { Icon(Icons.Default.Edit, "") },
                            placeholder = { Text("") },
                            singleLine = true, modifier = Modifier.fillMaxWidth()
                        )
                        // Disabled while executing, so a second tap cannot start another import
                        // before the first answers.
                        Button(onClick = {
                            executing = true
                            lifecycleScope.launch {
                                // The repository imports the rules and answers the import summary,
                                // or a failure text for a wrong code or password.
                                val text = MyApplication.shareRepository.getShareText(code.trim(), password.trim())
                                // Cleared before the toast, so the progress dialog closes as the
                                // result appears.
                                executing = false
                                Toast.makeText(this@ShareActivity, text, Toast.LENGTH_LONG).show()
                            }
                        }, enabled = !executing, modifier = Modifier.padding(top = 16.dp)) {
                            Text(stringResource(android.R.string.ok))
                        }
                    }
                }
                // Drawn over the scaffold in either mode. Dismissing it or pressing cancel
                // finishes the activity, while copy leaves it open so the text can be copied
                // again.
                share?.let { created ->
                    val info = stringResource(R.string.tips_share_success_info, created.fileId, created.password)
                    AlertDialog(
                        onDismissRequest = { finish() },
                        title = { Text(stringResource(R.string.tips_share_success)) },
                        text = { Text(info) },
                        confirmButton = {
                            TextButton(onClick = { MyApplication.clipboard.copy(info, created.fileId) }) {
                                Text(stringResource(android.R.string.copy))
                            }
                        },
                        dismissButton = {
                            TextButton(onClick = { finish() }) { Text(stringResource(android.R.string.cancel)) }
                        }
                    )
                }
                // The empty onDismissRequest keeps back presses and outside taps from closing it;
                // only clearing `executing` removes it.
                if (executing) AlertDialog(
                    onDismissRequest = {},
                    text = {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator()
                            Text(stringResource(R.string.execution))
                        }
                    },
                    confirmButton = {}
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gson writes a null share as the text "null", which fromJson in onCreate turns back into
        // null, so no share dialog reappears.
        outState.putString("share", Gson().toJson(share))
        // Saved only while executing; once the upload has ended, onCreate sees no running id and
        // does not upload again.
        if (executing) workId?.let { outState.putString("workId", it.toString()) }
    }

    /**
     * Uploads the rules' zip (CoroutineUploadRuleZipWorker), or waits for the [running] one, and
     * creates the share of its URL.
     */
    private fun uploadShare(rUid: String, running: UUID? = null) {
        // Set first, so the progress dialog shows from the first frame, even when reattaching
        // after recreation.
        executing = true
        // Built on every call but enqueued only when no running id is given; when reattaching,
        // this request and its id go unused.
        val request = OneTimeWorkRequestBuilder<CoroutineUploadRuleZipWorker>()
            .setInputData(workDataOf("rUid" to rUid)).build()
        val workManager = WorkManager.getInstance(this)
        if (running == null) workManager.enqueue(request)
        // Stored before the wait begins, so a save during the upload can record it.
        workId = running ?: request.id
        lifecycleScope.launch {
            // Suspends until the work reaches a finished state: succeeded, failed or cancelled.
            // The coroutine belongs to lifecycleScope and ends with the activity, while the work
            // continues in WorkManager, which is what the saved id reattaches to.
            val work = workManager.getWorkInfoByIdFlow(running ?: request.id).first { it?.state?.isFinished == true }!!
            // The worker's "result" output is the uploaded zip's remote path. The share's password
            // is the first six characters of a random UUID's text, which are always hexadecimal
            // digits, for example "3f2a9c".
            val remotePath = work.outputData.getString("result")
            // The share is of type 0 (a rules file), in the export format's version, and opens
            // with a password made here.
            share = if (work.state != WorkInfo.State.SUCCEEDED || remotePath == null) null
            else MyApplication.shareRepository.uploadShareInfo(
                ShareInfoResult(password = UUID.randomUUID().toString().take(6), type = 0, versionCode = 45, remotePath = remotePath)
            )
            // Cleared after the share is set, so the progress dialog and the success dialog never
            // show together.
            executing = false
            // Null covers three cases: a work that did not succeed, a missing remote path, and a
            // repository that answers null.
            if (share == null) {
                Toast.makeText(this@ShareActivity, R.string.tips_upload_fail, Toast.LENGTH_LONG).show()
            }
        }
    }
}
