/*
 * Pages saved files into a list through a Pager over RuleSavePagingSource and draws each loaded
 * entry with SaveNotificationItem, passing it three callbacks. The export and replace callbacks
 * launch a document picker for that entry and record its file in exportFile. The matching
 * launcher's result callback then copies bytes between that file and the chosen document. The
 * refresh callback reloads the pager, which is how deleted files leave the list.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import top.quatevik.notificationfilter.R
import unnamed.RefreshList
import unnamed.RuleSavePagingSource
import unnamed.SaveNotificationItem
import java.io.File

/**
 * Source form of the compiled RuleSaveNotificationActivity.java and its lambda classes
 * (RefreshContent, RenderScaffoldContent, RenderBodyContent, SnackbarHostContent,
 * RefreshBoxContent, DefineItemsContent, RenderListItemContent, LaunchImportAction,
 * LaunchCreateAction, RefreshListAction, FinishActivityAction, CreatePagingSource, PathOfItem,
 * ItemKeyAtFunction), which stay in pending/.
 *
 * Lists the files that the save action wrote and lets the user open, share and delete them, copy a
 * file out to a chosen document, or replace it from a chosen document. The file to act on is held
 * in exportFile between launching the picker and receiving its result.
 */
class RuleSaveNotificationActivity : ComponentActivity() {

    /**
     * Shared by both launchers and replaced only by the next callback that runs, so each result
     * uses the file of the entry whose button opened the picker. It is a plain field, not saved
     * with the instance state; if it is null when a result comes back, no file bytes are copied.
     */
    var exportFile: File? = null

    // Launchers are registered while the activity is constructed, before it is started.
    val exportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A cancelled picker returns no data, so nothing is written.
        val uri = result.data?.data ?: return@registerForActivityResult
        // Mode "w" opens the document for writing. The saved file is read whole into memory and
        // written in one call, and use closes the stream even if the write throws. A null stream
        // from the resolver skips the copy.
        contentResolver.openOutputStream(uri, "w")?.use { outputStream ->
            exportFile?.let { outputStream.write(it.readBytes()) }
        }
    }

    val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        // The whole document is read before the target file is touched.
        contentResolver.openInputStream(uri)?.readBytes()?.let { bytes ->
            exportFile?.writeBytes(bytes)
            // Shown only when the resolver returned a stream and the chosen document was read.
            Toast.makeText(this, getString(R.string.tips_replace_success), Toast.LENGTH_SHORT).show()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Drawing edge to edge lets the system bars overlap the content; the Scaffold's inner
        // padding applied below keeps the list clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContent {
            // remember keeps one host state across recompositions, so a snackbar that is showing
            // is not lost when the list redraws.
            val snackbarHostState = remember { SnackbarHostState() }
            // Coroutines started in this scope are cancelled when the content leaves composition.
            val scope = rememberCoroutineScope()
            // The same behavior feeds the Scaffold's nestedScroll modifier and the top bar, so
            // list scrolling drives the bar's scrolled appearance.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // Pages hold 10 files; the remembered Pager builds a new paging source on each refresh.
            val items = remember { Pager(PagingConfig(10)) { RuleSavePagingSource(this) }.flow }.collectAsLazyPagingItems()
            Surface {
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(R.string.save_notification_action)) },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            scrollBehavior = scrollBehavior,
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) {
                    // Applies the Scaffold's inner padding so the list starts below the top bar.
                    Box(modifier = Modifier.padding(it)) {
                        RefreshList(items, false) {
                            // A snapshot of the loaded entries, with null in positions not loaded
                            // yet; the count and the keys are both read from this one snapshot.
                            val list = items.itemSnapshotList
                            // Keyed by the file's absolute path, so a row keeps its identity when
                            // a refresh shifts the entries.
                            items(
                                list.size,
                                key = { index -> list[index]?.file?.absolutePath ?: "" },
                            ) { index ->
                                // Entries not loaded yet render nothing.
                                val target = list[index]
                                if (target != null) {
                                    // Both callbacks launch a picker and then set exportFile. The
                                    // result is delivered later on the main thread, after the
                                    // callback has returned, so the assignment is already in place
                                    // when the launcher reads it. Both pickers use the xlsx
                                    // spreadsheet MIME type.
                                    SaveNotificationItem(
                                        target,
                                        scope,
                                        snackbarHostState,
                                        replaceCallback = {
                                            importLauncher.launch(
                                                Intent(Intent.ACTION_OPEN_DOCUMENT)
                                                    .setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                                            )
                                            exportFile = target.file
                                        },
                                        exportCallback = {
                                            exportLauncher.launch(
                                                Intent(Intent.ACTION_CREATE_DOCUMENT)
                                                    .addCategory(Intent.CATEGORY_OPENABLE)
                                                    .setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                                                    // The file's name is offered as the new document's name.
                                                    .putExtra(Intent.EXTRA_TITLE, target.title)
                                            )
                                            exportFile = target.file
                                        },
                                        // The list does not watch the folders: a delete reloads it.
                                        refresh = { items.refresh() },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
