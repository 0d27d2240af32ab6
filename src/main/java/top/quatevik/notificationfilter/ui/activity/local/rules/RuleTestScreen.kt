package top.quatevik.notificationfilter.ui.activity.local.rules

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import java.io.File
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.R
import unnamed.AppInfo

/*
 * The rule test screen (RuleTestActivity): the app, channel, texts, buttons and images of a test
 * notification, the number of times it is posted and the delay before each, and the button that
 * posts it (ColumnContent). The listener then runs the rules on it as on any notification.
 */

/** The theme around the rule test screen. */
@Composable
fun RuleTestScaffold(content: @Composable () -> Unit) {
    MaterialTheme { Surface { content() } }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleTestScreen(
    scrollBehavior: TopAppBarScrollBehavior,
    activity: RuleTestActivity,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    imgScale: MutableState<Float>,
    appNow: MutableState<AppInfo?>,
    imgOffsetY: MutableState<Float>,
    newButton: MutableState<TextFieldValue>,
    titleText: MutableState<TextFieldValue>,
    subtitleText: MutableState<TextFieldValue>,
    contentText: MutableState<TextFieldValue>,
    buttonTexts: SnapshotStateList<String>,
    smallIcon: MutableState<File?>,
    largeIcon: MutableState<File?>,
    picture: MutableState<File?>,
    isRunning: MutableState<Boolean>,
    expandButtons: MutableState<Boolean>,
    smallIconSelectResult: ManagedActivityResultLauncher<String, Uri?>,
    pictureSelectResult: ManagedActivityResultLauncher<String, Uri?>,
    largeIconSelectResult: ManagedActivityResultLauncher<String, Uri?>,
    appName: MutableState<TextFieldValue>,
    appList: SnapshotStateList<AppInfo>,
    labels: SnapshotStateList<String>,
    channelText: MutableState<TextFieldValue>,
    topBar: @Composable () -> Unit,
) {
    // Slider values are floats and are shown through toInt. A test starts with one run and no
    // delay.
    val runCount = remember { mutableStateOf(1f) }
    val delaySeconds = remember { mutableStateOf(0f) }
    // The open flags of the two menus live here, so both menus start closed each time this screen
    // enters composition.
    val appsExpanded = remember { mutableStateOf(false) }
    val channelsExpanded = remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = topBar,
        snackbarHost = { SnackbarContent(snackbarHostState).renderSnackbarHost() },
        floatingActionButton = {
            ColumnContent(scope, runCount, appNow, delaySeconds, channelText, titleText, subtitleText, contentText,
                buttonTexts, activity, smallIcon, largeIcon, picture).renderColumn()
        },
    ) { padding: PaddingValues ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            // The field is read-only, so an app can only be chosen from appList.
            ExposedDropdownMenuBox(expanded = appsExpanded.value, onExpandedChange = { appsExpanded.value = it }) {
                OutlinedTextField(appName.value, {}, Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(), readOnly = true,
                    label = { Text(stringResource(R.string.test_rule_app)) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(appsExpanded.value) })
                ExposedDropdownMenu(appsExpanded.value, { appsExpanded.value = false }) {
                    // Choosing an app replaces the channel suggestions with that app's channels,
                    // which are held as one ", "-joined string: "a, b" gives ["a", "b"]. An empty
                    // string is skipped, because splitting it would give one empty label.
                    appList.forEach { app ->
                        DropdownMenuItem(text = { Text(app.name) }, onClick = {
                            appNow.value = app
                            appName.value = appName.value.copy(text = app.name)
                            labels.clear()
                            if (app.channels.isNotEmpty()) labels.addAll(app.channels.split(", "))
                            appsExpanded.value = false
                        })
                    }
                }
            }
            ExposedDropdownMenuBox(expanded = channelsExpanded.value, onExpandedChange = { channelsExpanded.value = it },
                content = { DropdownBoxContent(channelText, this@Column, channelsExpanded, labels)(this) })
            TestTextField(titleText, R.string.test_rule_title)
            TestTextField(subtitleText, R.string.test_rule_subtitle)
            TestTextField(contentText, R.string.test_rule_content)
            // Shows or hides the button editor. The label carries the current number of buttons.
            TextButton(onClick = { expandButtons.value = !expandButtons.value }) {
                Text(stringResource(R.string.test_rule_buttons, buttonTexts.size))
            }
            if (expandButtons.value) {
                Row {
                    OutlinedTextField(newButton.value, { newButton.value = it }, Modifier.weight(1f), singleLine = true,
                        label = { Text(stringResource(R.string.test_rule_button)) }, trailingIcon = { ClearButtonContent(newButton)() })
                    Button(onClick = AddPatternAction(buttonTexts, newButton), Modifier.padding(start = 8.dp)) {
                        Text(stringResource(R.string.test_rule_add_button))
                    }
                }
                FlowRow {
                    buttonTexts.forEach { button ->
                        AssistChip(onClick = RemovePatternAction(buttonTexts, button), label = { PatternLabelContent(button)() },
                            trailingIcon = { Icon(Icons.Default.Clear, null) }, modifier = Modifier.padding(end = 8.dp))
                    }
                }
            }
            ImageRow(R.string.test_rule_small_icon, smallIcon, smallIconSelectResult)
            ImageRow(R.string.test_rule_large_icon, largeIcon, largeIconSelectResult)
            ImageRow(R.string.test_rule_picture, picture, pictureSelectResult)
            // decodeFile returns null for a file that is not an image, and then no preview is
            // drawn.
            picture.value?.let { file ->
                BitmapFactory.decodeFile(file.path)?.let { bitmap ->
                    Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().height(160.dp)
                        .graphicsLayer(scaleX = imgScale.value, scaleY = imgScale.value, translationY = imgOffsetY.value)
                        .pointerInput(Unit) {
                            // A pinch scales the preview and a vertical drag moves it; horizontal
                            // pan and rotation are ignored. The scale multiplies per gesture step,
                            // so two steps of 1.1 give 1.21.
                            detectTransformGestures { _, pan, zoom, _ ->
                                imgScale.value *= zoom
                                imgOffsetY.value += pan.y
                            }
                        })
                }
            }
            Text("${stringResource(R.string.run_count_text)}: ${runCount.value.toInt()}")
            // steps = 8 puts 8 stops between 1 and 10, leaving exactly the whole counts 1 to 10.
            // The delay's 14 steps over 0..15 give the 16 whole seconds 0 to 15.
            Slider(runCount.value, { runCount.value = it }, valueRange = 1f..10f, steps = 8)
            Text("${stringResource(R.string.delay_run_text)}: ${delaySeconds.value.toInt()}s")
            Slider(delaySeconds.value, { delaySeconds.value = it }, valueRange = 0f..15f, steps = 14)
            // Leaves room at the end so the floating send button does not cover the last slider.
            Spacer(Modifier.height(80.dp))
        }
    }
}

@Composable
private fun TestTextField(state: MutableState<TextFieldValue>, label: Int) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) }, trailingIcon = { ClearButtonContent(state)() })
}

/** One image of the test notification: pick it, or clear the picked one. */
@Composable
private fun ImageRow(label: Int, file: MutableState<File?>, picker: ManagedActivityResultLauncher<String, Uri?>) {
    Row {
        OutlinedButton(onClick = { picker.launch("image/*") }) { Text(stringResource(label)) }
        file.value?.let { picked ->
            BitmapFactory.decodeFile(picked.path)?.let { Image(it.asImageBitmap(), null, Modifier.padding(start = 8.dp).size(40.dp)) }
            // Clearing deletes the cached copy as well as forgetting it.
            TextButton(onClick = { picked.delete(); file.value = null }) { Text(stringResource(R.string.test_rule_clear_image)) }
        }
    }
}

/** Copies a picked image to the cache file [name] and shows it. */
private fun cacheImage(activity: RuleTestActivity, state: MutableState<File?>, name: String): (Uri?) -> Unit = { uri ->
    if (uri != null) {
        // The cache file is named after the slot, so each pick overwrites that slot's previous
        // image. externalCacheDir is null when shared storage is unavailable, and then this
        // throws.
        val file = File(activity.externalCacheDir!!.absolutePath + "/" + name)
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // A new pick has the same path as the old one, and File equality compares paths. Setting
        // the same file alone would not change the state, and the old bitmap would stay. Going
        // through null forces the preview to decode again.
        state.value = null
        state.value = file
    }
}

/**
 * Each slot has a fixed cache name: smallIcon, largeIcon or picture.
 */
fun smallIconResult(activity: RuleTestActivity, state: MutableState<File?>) = cacheImage(activity, state, "smallIcon")

fun largeIconResult(activity: RuleTestActivity, state: MutableState<File?>) = cacheImage(activity, state, "largeIcon")

fun pictureResult(activity: RuleTestActivity, state: MutableState<File?>) = cacheImage(activity, state, "picture")

val ruleTestLabel: String @Composable get() = stringResource(R.string.test_rules_title)

val ruleTestLeadingIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }

val ruleTestTrailingIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Help, null) }

val extendedFabContent: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.Send, null)
    Text(stringResource(R.string.test_rule_send), Modifier.padding(start = 8.dp))
}

fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}
