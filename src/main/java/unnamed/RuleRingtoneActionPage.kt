/*
 * Lets the user set up a ringtone rule action: pick an audio file, choose run configurations and
 * set a play count. A picked file is copied into the app's own audio folder, test-loaded with a
 * MediaPlayer, and its path is stored in the view model. The screen reads and writes the view
 * model's state directly. Saving opens a status dialog first, and the repository saves a snapshot
 * of the view model only when the dialog returns a non-null result. The system back gesture and
 * the top-bar arrow both pass the view model's back result to onBack.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R

/**
 * ruleId may be null and is handed to the view model unchanged; onBack receives whatever string
 * the view model builds for its back result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleRingtoneActionPage(ruleId: String?, onBack: (String) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The same scroll behavior goes to the Scaffold's nestedScroll modifier and to the TopAppBar,
    // so the bar reacts when the content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Coroutines started from this scope are tied to this composition; the snackbar and the
    // repository save both run in it.
    val scope = rememberCoroutineScope()

    val disable by remember { mutableStateOf(false) }
    // The view model is kept across recompositions and given the rule id only when it changes, so
    // state it holds lives as long as this page stays in composition.
    val viewModel = remember(ruleId) { RuleRingtoneViewModel().apply { setRuleId(ruleId) } }

    // Routing system back through getBackResult keeps it consistent with the arrow button, so both
    // exits report the same value.
    BackHandler {
        onBack(viewModel.getBackResult())
    }
    val context: Context = LocalContext.current
    // The repository is created lazily; in this code it is first used inside the save callback.
    val repository by lazy { RuleRingtoneRepository(context) }
    var showAddSceneRuleDialog by remember { mutableStateOf(false) }
    // Receives the picker's result; cancelling the picker gives null data, so the handler returns
    // and the current path stays unchanged.
    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data == null) {
            return@rememberLauncherForActivityResult
        }
        val resultData = result.data
        // A result can carry an Intent without a Uri; both must be present before anything is
        // copied.
        if (resultData != null && resultData.data != null) {
            try {
                // 指定输出文件的路径和名称
                val outputFilePath = context.filesDir.path + "/audio/"
                val mkf = File(outputFilePath)
                if (!mkf.exists()) mkf.mkdirs()
                // A random UUID name means each pick writes a new file, so it never overwrites an
                // earlier copy.
                val targetFile = File(mkf, UUID.randomUUID().toString())
                targetFile.createNewFile()

                // 获取输入流
                val inputStream =
                    context.contentResolver.openInputStream(result.data!!.data!!)
                val bis = BufferedInputStream(inputStream)

                // 创建输出流
                val fos = FileOutputStream(targetFile)
                val bos = BufferedOutputStream(fos)

                // 从输入流读取文件内容，并将其写入输出流
                val buffer = ByteArray(1024)
                var length: Int
                while ((bis.read(buffer).also { length = it }) != -1) {
                    bos.write(buffer, 0, length)
                }

                // 关闭流
                bis.close()
                // Closing the buffered output stream flushes its remaining bytes, so this must
                // happen before MediaPlayer reads the file.
                bos.close()
                // The player only checks that the copied file can be loaded: once prepared, it
                // starts, stops at once and releases itself. An exception thrown by setDataSource
                // lands in the catch below.
                MediaPlayer().apply {
                    setDataSource(targetFile.path)
                    prepareAsync() // might take long! (for buffering, etc)
                    setOnPreparedListener {
                        it.start()
                        it.stop()
                        it.release()
                    }
                }
                // The path is stored straight away, without waiting for preparation to finish.
                viewModel.setRingtonePath(targetFile.path)
            } catch (e: Exception) {
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.file_error))
                }
            }
        }
    }
    AppTheme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.rule_ringtone_mode))
                    },
                    navigationIcon = {
                        IconButton(onClick = { onBack(viewModel.getBackResult()) }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            openUrl(
                                context,
                                "http://docs.app.example/docs/tutorial-extras/rule-action/custom-ringtone/"
                            )
                        }) {
                            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            bottomBar = {
                BottomAppBar(
                    actions = {},
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text(text = stringResource(R.string.save)) },
                            icon = { Icon(imageVector = Icons.Filled.Done, contentDescription = null) },
                            onClick = { showAddSceneRuleDialog = true },
                            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            }
        ) {
            // padding(it) applies the Scaffold's insets so the content is not hidden under the top
            // and bottom bars.
            Column(
                modifier = Modifier
                    .padding(it)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                RuleRingtoneActionScreen(viewModel, activityLauncher, disable)
            }
            // The save button only opens this dialog. The callback's show flag decides whether the
            // dialog stays open, and the save runs only when sceneRule is non-null.
            if (showAddSceneRuleDialog) {
                ShowStatusDialog { show, sceneRule ->
                    showAddSceneRuleDialog = show
                    if (sceneRule == null) {
                        return@ShowStatusDialog
                    }
                    scope.launch {
                        // toRuleRingtoneData turns the view model's current state into the data
                        // that is saved.
                        repository.save(viewModel.toRuleRingtoneData())
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun RuleRingtoneActionScreen(
    viewModel: RuleRingtoneViewModel,
    startForResult: ActivityResultLauncher<Intent>,
    disable: Boolean
) {
    Text(text = stringResource(R.string.rule_ringtone_mode))
    FlowRow {
        // Each chip's position in the string array is the value stored in run configs; tapping
        // toggles it, e.g. tapping the second entry adds 1 and tapping again removes it.
        stringArrayResource(R.array.rule_scene_run_config_entries).forEachIndexed { index, entry ->
            FilterChip(
                selected = viewModel.getRunConfigs().contains(index),
                onClick = {
                    val runConfigs = viewModel.getRunConfigs()
                    if (runConfigs.contains(index)) {
                        runConfigs.remove(index)
                    } else {
                        runConfigs.add(index)
                    }
                },
                label = { Text(text = entry) },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(25.dp)
            )
        }
    }
    // collectAsState recomposes the field whenever the path changes, including when the picker
    // callback sets a new one.
    val ringtonePath by viewModel.getRingtonePath().collectAsState()
    // The field is read-only, so in practice the path changes only through the picker button.
    OutlinedTextField(
        value = ringtonePath,
        onValueChange = { viewModel.setRingtonePath(it) },
        modifier = Modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(text = stringResource(R.string.ringtone_file)) },
        trailingIcon = {
            IconButton(onClick = {
                // 选择音频文件
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "audio/*"
                startForResult.launch(intent)
            }) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        },
        shape = RoundedCornerShape(25.dp)
    )
    val playCount by viewModel.getPlayCount().collectAsState()
    // The slider stops on whole counts; its float value is rounded for display.
    Text(text = stringResource(R.string.play_count) + "(" + playCount.roundToInt() + "s):")
    // A range of 1 to 30 with 28 steps gives 29 equal intervals of 1.0, so the thumb rests on each
    // whole number from 1 to 30.
    Slider(
        value = playCount,
        onValueChange = { viewModel.setPlayCount(it) },
        valueRange = 1.0f..30.0f,
        steps = 28
    )
}
