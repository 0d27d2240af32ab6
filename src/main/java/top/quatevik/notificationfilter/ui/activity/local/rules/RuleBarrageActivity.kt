/*
 * Edits one barrage notification action and sends the edited settings back as JSON. The incoming
 * "data" extra is parsed into a RuleBarrageData, and loadVariables fills variableMap before any UI
 * exists. The setContent block copies that data into Compose states that the cards, text fields
 * and style sections read and write. A single activity result launcher serves every colour picker,
 * and the result code it receives says which colour to update. The toolbar arrow and the system
 * back both go through the one dispatcher, whose callback rebuilds the data through
 * buildRuleBarrageData, puts it into the result Intent and finishes.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.gson.Gson
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel
import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity
import unnamed.AppTheme
import unnamed.BarrageOverlayManager
import unnamed.BarragePageDisplaySetType
import unnamed.BarragePageDisplayType
import unnamed.FontStyleState
import unnamed.VariableFormatter
import unnamed.toggleDisplayTextType

/**
 * Source form of the compiled RuleBarrageActivity.java and its lambda classes (the
 * RuleBarrageActivity$a$b... files, RuleBarrageContent, ScaffoldBodyContent, ScaffoldBody,
 * ScaffoldContent, ScaffoldTopBarContent, TopBar*, BottomBarContent, RuleListContent,
 * RuleBarrageLazyList, RuleItemContent, RuleStyleItem, BackgroundStyleItem, the text-field,
 * menu and colour lambdas, ExportRuleAction, ExportResultCallback, ColorPickerResultHandler, and
 * the singletons unnamed/RuleBarrageLambda1..14, BarrageSectionRenderer), which stay in pending/.
 *
 * 编辑“弹幕通知”动作的界面。返回时将当前配置转换成 [RuleBarrageData]，以 JSON 形式放入结果 Intent。
 */
class RuleBarrageActivity : ComponentActivity() {

    /**
     * Set in onCreate, so back presses from the toolbar and from the system reach the callbacks
     * registered on this one dispatcher.
     */
    lateinit var backPressedDispatcher: OnBackPressedDispatcher

    /** Filled once in loadVariables: variable name to the text that inserts it. */
    val variableMap = LinkedHashMap<String, String>()

    /** 合并 Intent 传入的变量与全局变量文本，解析后放入 [variableMap]。 */
    private fun loadVariables() {
        // A missing extra becomes empty, so only the global variable text is resolved.
        val input = intent.getStringExtra("variable") ?: ""
        // The preference is read with the string resource as its default, and the elvis repeats
        // that resource for the platform-typed null case, so the merged text below always has a
        // global part.
        val globalVariables = MyApplication.settings.preferences.getString("global_variable_text", getString(R.string.global_variable_default_text))
            ?: getString(R.string.global_variable_default_text)
        // Intent variables come first and global ones after.
        variableMap.putAll(VariableFormatter.resolve(input + "\n" + globalVariables))
    }

    /** Font size and weight, speed and time are truncated to int, so 14.7 becomes 14. */
    fun buildRuleBarrageData(
        position: Int,
        speed: Float,
        time: Float,
        title: TextFieldValue,
        subtitle: TextFieldValue,
        content: TextFieldValue,
        type: Int,
        displayTypes: List<Int>,
        fontStyles: List<FontStyleState>,
        backgroundColor: String,
    ) = RuleBarrageData(
        position,
        speed.toInt(),
        time.toInt(),
        title.text,
        subtitle.text,
        content.text,
        RuleBarrageActionConfigModel.RuleBarrageStyle(
            type,
            displayTypes.toList(),
            fontStyles.map { it.toFontStyle() },
            RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageBackgroundStyle(backgroundColor),
        ),
    )

    /**
     * The override only forwards to the dispatcher. A back press therefore runs the callback added
     * in setContent, which sets the result before finish.
     */
    override fun onBackPressed() {
        // Routes through the dispatcher so the registered callback returns the result.
        backPressedDispatcher.onBackPressed()
    }

    /**
     * Order matters here: the dispatcher field is assigned, the window is set to draw behind the
     * system bars, and only then does the base onCreate run. Variables and data are loaded before
     * the composition starts.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the test button uses the manager, to show a preview overlay built from the current
        // states.
        val manager = BarrageOverlayManager(this)
        // The override of onBackPressed reads this lateinit field and would throw if it were still
        // unset, so it is assigned first.
        backPressedDispatcher = onBackPressedDispatcher
        // 内容延伸到系统栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Kotlin can already read intent here, because it is the Intent that started the activity,
        // so loadVariables and the parse below can use its extras.
        super.onCreate(savedInstanceState)
        // Variables are loaded before setContent, so the first composition already sees them.
        loadVariables()
        // Gson returns null for an empty string; the editor's defaults stand in then.
        val data = Gson().fromJson(intent.getStringExtra("data") ?: "", RuleBarrageData::class.java) ?: RuleBarrageData()
        // Everything below is one composition. The states are its only store of edits, and nothing
        // is written back until the back callback runs.
        setContent {
            // The states start from data once; later compositions keep the user's edits.
            val speed = remember { mutableStateOf(data.speed.toFloat()) }
            // Position, speed and time have no control on this screen. They travel from data into
            // each rebuilt RuleBarrageData without change, apart from the float round trip and
            // truncation.
            val time = remember { mutableStateOf(data.time.toFloat()) }
            // With no stored list the defaults are 0, 1, 2 and 3. A stored list such as [1, 3]
            // replaces them, so only the title and content fields show and the spacers between
            // fields drop to 0.dp.
            val displayTypes = remember {
                mutableStateListOf(0, 1, 2, 3).apply {
                    if (data.style.displayType.isNotEmpty()) { clear(); addAll(data.style.displayType) }
                }
            }
            val position = remember { mutableStateOf(data.position) }
            val styleType = remember { mutableStateOf(data.style.type) }
            val backgroundColor = remember { mutableStateOf(data.style.background.color) }
            // The texts and menu flags use rememberSaveable, so they survive recreation through
            // TextFieldValue.Saver. The plain remember states, such as speed and fontStyles, start
            // again from data when the activity is recreated.
            val titleText = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(data.title)) }
            val titleMenu = rememberSaveable { mutableStateOf(false) }
            val subtitleText = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(data.subtitle)) }
            val subtitleMenu = rememberSaveable { mutableStateOf(false) }
            val contentText = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(data.content)) }
            val contentMenu = rememberSaveable { mutableStateOf(false) }
            // Three default font styles from the theme's text styles, unless data has its own.
            val fontStyles = remember {
                val stored = data.style.fontStyle
                // Stored styles are each wrapped by FontStyleState.of. Otherwise defaults 1, 2 and
                // 3 are created, and the !! requires FontStyleState.default to return a value for
                // each of them. The spread turns the result into a snapshot list that recomposes
                // when it changes.
                mutableStateListOf(*(if (stored.isNotEmpty()) stored.map(FontStyleState::of) else (1..3).map { FontStyleState.default(it)!! }).toTypedArray())
            }
            // The lambda reads every state at call time, so the back callback and the test button
            // each get the values as they are at that moment, not as they were when the lambda was
            // made.
            val current = {
                buildRuleBarrageData(
                    position.value, speed.value, time.value, titleText.value, subtitleText.value, contentText.value,
                    styleType.value, displayTypes, fontStyles, backgroundColor.value,
                )
            }
            // 返回时把当前配置作为结果回传并结束页面。
            backPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The Intent carries the whole configuration as JSON under "data", the same
                    // key that onCreate parses on the way in.
                    setResult(Activity.RESULT_CANCELED, Intent().putExtra("data", Gson().toJson(current())))
                    finish()
                }
            })
            // The tens digit of the result code picks the text line (1..3), the units digit its
            // start (0) or end (1) colour; 40 is the background.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val color = "#" + (result.data?.getStringExtra("color") ?: return@rememberLauncherForActivityResult)
                // A result without data or without a "color" extra has already returned above. Any
                // code other than those listed, for example 0 from a picker that was closed,
                // changes nothing.
                when (result.resultCode) {
                    // Example: code 20 gives 20 / 10 = 2, so every style whose displayType is 2
                    // gets the start colour. If no style has that type, the filter is empty and
                    // nothing changes.
                    10, 20, 30 -> fontStyles.filter { it.displayType == result.resultCode / 10 }.forEach { it.setStartColor(color) }
                    // Example: code 31 gives 31 / 10 = 3, so the style of displayType 3 gets the
                    // colour as its end colour.
                    11, 21, 31 -> fontStyles.filter { it.displayType == result.resultCode / 10 }.forEach { it.setEndColor(color) }
                    40 -> backgroundColor.value = color
                }
            }
            val snackbarHostState = remember { SnackbarHostState() }
            // The top bar's scroll behaviour only takes effect because the Scaffold modifier below
            // forwards the list's nested scroll to it.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // The show-status flag is read from the preferences once, false when never set.
            val showStatus = remember {
                // The bottom bar switch writes the same key back through the editor. The choice is
                // therefore kept for the next opening, and when it is false the three editing
                // sections of the list are not drawn.
                mutableStateOf(MyApplication.settings.preferences.getBoolean("barrage_notification_action_show_status", false))
            }
            AppTheme {
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(R.string.barrage_notification)) },
                            navigationIcon = {
                                IconButton(onClick = { backPressedDispatcher.onBackPressed() }) {
                                    // The arrow calls the dispatcher directly, so it takes the
                                    // same path as the system back gesture and returns the same
                                    // result.
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                IconButton(onClick = {
                                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://docs.example/docs/tutorial-extras/rule-action/barrage-notification/")))
                                }) { Icon(Icons.AutoMirrored.Filled.HelpOutline, contentDescription = null) }
                            },
                            scrollBehavior = scrollBehavior,
                        )
                    },
                    bottomBar = {
                        BottomAppBar(
                            actions = {
                                Spacer(Modifier.width(8.dp))
                                Switch(checked = showStatus.value, onCheckedChange = {
                                    showStatus.value = it
                                    MyApplication.settings.editor.putBoolean("barrage_notification_action_show_status", it).apply()
                                })
                            },
                            floatingActionButton = {
                                // Only a preview with sample texts: no result, no finish.
                                ExtendedFloatingActionButton(
                                    text = { Text(stringResource(R.string.test_action)) },
                                    icon = { Icon(Icons.Filled.PlayArrow, contentDescription = null) },
                                    onClick = { manager.showBarrageView(current(), packageName, "我是标题", "我是副标题", "我是内容") },
                                    elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
                                )
                            },
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) { padding ->
                    LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
                        // The first item is the style-type card. It gets the background colour and
                        // both shared lists, and its callback is the only writer of styleType
                        // here.
                        item {
                            // A 0% corner radius and a transparent 0.dp border make the card draw
                            // without a visible outline.
                            OutlinedCard(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(0),
                                border = BorderStroke(0.dp, Color.Transparent),
                            ) {
                                BarragePageDisplayType(styleType.value, backgroundColor.value, displayTypes, fontStyles) { styleType.value = it }
                            }
                        }
                        item {
                            // The toggled value goes to toggleDisplayTextType together with both
                            // shared lists. The text fields and style sections below read the same
                            // lists, so they follow whatever it changes.
                            BarragePageDisplaySetType({ toggleDisplayTextType(displayTypes, fontStyles, it) }, displayTypes)
                        }
                        item {
                            // Each field appears only when its display type (1, 2 or 3) is in
                            // displayTypes, so removing a type hides its field but keeps its text
                            // in the state and in the result.
                            if (showStatus.value) {
                                Column {
                                    Text("显示文本：")
                                    Spacer(Modifier.height(8.dp))
                                    if (displayTypes.contains(1)) VariableTextField("标题", titleText, titleMenu)
                                    // The gaps are 16.dp only when more than two types are
                                    // present. With the default [0, 1, 2, 3] the size is 4, so the
                                    // fields are spaced.
                                    Spacer(Modifier.height(if (displayTypes.size > 2) 16.dp else 0.dp))
                                    if (displayTypes.contains(2)) VariableTextField("副标题", subtitleText, subtitleMenu)
                                    Spacer(Modifier.height(if (displayTypes.size > 2) 16.dp else 0.dp))
                                    if (displayTypes.contains(3)) VariableTextField("内容", contentText, contentMenu)
                                }
                            }
                        }
                        item {
                            if (showStatus.value) {
                                Column {
                                    // One styling section per text line, in display type order.
                                    for (item in fontStyles.sortedBy { it.displayType }) FontStyleSection(item) { launcher.launch(it) }
                                }
                            }
                        }
                        // The background chip starts the picker with code 40, so the shared
                        // launcher stores the chosen colour in backgroundColor.
                        item {
                            if (showStatus.value) {
                                Text("背景样式")
                                Row {
                                    AssistChip(
                                        onClick = {
                                            launcher.launch(
                                                Intent(this@RuleBarrageActivity, ColorPickerActivity::class.java)
                                                    .putExtra("colorHex", backgroundColor.value)
                                                    // 40 tells the shared launcher's handler this is the background.
                                                    .putExtra("resultCode", 40)
                                            )
                                        },
                                        label = { Text("背景颜色", color = Color(android.graphics.Color.parseColor(backgroundColor.value))) },
                                        modifier = Modifier.padding(horizontal = 4.dp),
                                        shape = RoundedCornerShape(25.dp),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A text line's field. While there are variables, its placeholder says so and its leading
     * button opens a menu of them; a pick replaces the selected text (or goes in at the cursor)
     * and puts the cursor at the end of the text. The trailing button clears the field.
     */
    @Composable
    private fun VariableTextField(label: String, text: MutableState<TextFieldValue>, menu: MutableState<Boolean>) {
        // The Box holds both the field and its menu, so the DropdownMenu opens at the field's
        // position.
        Box {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(label) },
                placeholder = { if (variableMap.isNotEmpty()) Text(stringResource(R.string.open_fast_output_variable)) },
                leadingIcon = {
                    if (variableMap.isNotEmpty()) {
                        // The menu flag belongs to the caller, so each of the three fields opens
                        // only its own menu.
                        IconButton(onClick = { menu.value = true }) {
                            Icon(painterResource(R.drawable.ic_baseline_design_services), contentDescription = null)
                        }
                    }
                },
                trailingIcon = {
                    if (text.value.text.isNotEmpty()) {
                        // Clearing copies the value with empty text and leaves the text-field
                        // state to handle the old selection.
                        IconButton(onClick = { text.value = text.value.copy(text = "") }) { Icon(Icons.Filled.Clear, contentDescription = null) }
                    }
                },
                shape = RoundedCornerShape(25.dp),
            )
            // Dismissing the menu or picking an item sets the shared flag back to false, and
            // either one closes the menu.
            DropdownMenu(
                expanded = menu.value,
                onDismissRequest = { menu.value = false },
                modifier = Modifier.clip(RoundedCornerShape(25.dp)),
            ) {
                // LinkedHashMap keeps insertion order, so variables from the Intent are listed
                // before the global ones.
                for (key in variableMap.keys) {
                    DropdownMenuItem(
                        text = { Text(key) },
                        onClick = {
                            val replaced = text.value.text.replaceRange(text.value.selection.min, text.value.selection.max, variableMap[key]!!)
                            text.value = text.value.copy(text = replaced, selection = TextRange(replaced.length))
                            menu.value = false
                        },
                    )
                }
            }
        }
    }

    /** The size, weight, effects and colours of one text line. */
    @Composable
    private fun FontStyleSection(item: FontStyleState, launch: (Intent) -> Unit) {
        // Each section edits one FontStyleState through its setters and reads its StateFlows
        // through collectAsState. Because of that, colour results applied by the launcher show up
        // here without any other wiring.
        Column {
            Spacer(Modifier.height(16.dp))
            // Types 1, 2 and 3 are the title, subtitle and content; any other gets no heading.
            Text(
                when (item.displayType) {
                    1 -> "标题样式"
                    2 -> "副标题样式"
                    3 -> "内容样式"
                    else -> ""
                },
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.height(8.dp))
            // The label shows the size truncated, so 23.9 shows as 23.
            val size = item.fontSize.collectAsState().value
            Text("字体大小(" + size.toInt() + ")：")
            // The slider writes every intermediate value through setSize while it is dragged,
            // inside the range of 10 to 50.
            Slider(
                value = size,
                onValueChange = { item.setSize(it) },
                modifier = Modifier.semantics { contentDescription = "Localized Description" },
                valueRange = 10f..50f,
            )
            Text("字体粗细：")
            // With range 0 to 3 and one step the slider stops at 0, 1.5 and 3.
            Slider(
                value = item.fontWeight.collectAsState().value,
                onValueChange = { item.setWeight(it) },
                modifier = Modifier.semantics { contentDescription = "Localized Description" },
                valueRange = 0f..3f,
                steps = 1,
            )
            Text("文本类型：")
            // types is the collected snapshot used to draw the chips. The click handler reads
            // textEffects.value instead, so a toggle always starts from the latest list.
            val types = item.textEffects.collectAsState().value
            Row {
                // The index is the value stored in the effects list: 0 for the first chip (shadow)
                // and 1 for the second (gradient). Clicking a chip adds its index when absent and
                // removes it when present.
                listOf("阴影", "渐变").forEachIndexed { index, label ->
                    AssistChip(
                        onClick = {
                            val list = item.textEffects.value.toMutableList()
                            if (list.contains(index)) list.remove(index) else list.add(index)
                            item.setTypes(list)
                        },
                        label = { Text(label) },
                        modifier = Modifier.padding(horizontal = 4.dp),
                        leadingIcon = { if (types.contains(index)) Icon(Icons.Filled.Check, contentDescription = null) },
                        shape = RoundedCornerShape(25.dp),
                    )
                }
            }
            // Index 0 is the start colour and index 1 the gradient's end colour. Both are passed
            // to the picker as "colorHex" so it opens on the current value.
            val colors = listOf(item.color.collectAsState().value, item.gradientColor.collectAsState().value)
            Text("字体颜色：")
            Row {
                // The result code is the line's type times ten (start colour), plus one for the end.
                AssistChip(
                    onClick = {
                        launch(Intent(this@RuleBarrageActivity, ColorPickerActivity::class.java)
                            .putExtra("colorHex", colors[0]).putExtra("resultCode", item.displayType * 10))
                    },
                    label = {
                        Text(if (types.contains(1)) "开始颜色" else "选择颜色", color = Color(android.graphics.Color.parseColor(colors[0])))
                    },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    shape = RoundedCornerShape(25.dp),
                )
                // The second colour is only offered when the gradient type is selected.
                if (types.contains(1)) {
                    // The end colour is sent as displayType * 10 + 1, for example 21 for type 2.
                    // The launcher handles that code in the branch for 11, 21 and 31 and calls
                    // setEndColor.
                    AssistChip(
                        onClick = {
                            launch(Intent(this@RuleBarrageActivity, ColorPickerActivity::class.java)
                                .putExtra("colorHex", colors[1]).putExtra("resultCode", item.displayType * 10 + 1))
                        },
                        label = { Text("结束颜色", color = Color(android.graphics.Color.parseColor(colors[1]))) },
                        modifier = Modifier.padding(horizontal = 4.dp),
                        shape = RoundedCornerShape(25.dp),
                    )
                }
            }
        }
    }
}
