/*
 * Builds a Compose screen for editing a barrage action: where it shows, which notification parts
 * appear, how each part's text is styled, and the card's background colour. RuleBarrageActionPage
 * loads a BarrageSettings from the title JSON once and turns its flows into Compose state. It
 * passes that state, a colour-picker launcher and a lazily created overlay manager to the top bar,
 * bottom bar and body builders. Picker results come back as result codes that name which colour to
 * set. On back, the settings are serialised with toJson and handed to onBack. The selector pieces
 * report choices only through callbacks, so the caller owns and changes the state they show.
 */
package unnamed

import android.graphics.Color

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel

// 显示方式设置组件
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BarrageDisplayMode(
    sliderScrollSpeed: Float,
    sliderFixedTime: Float,
    displayMode: Int,
    onSelectType: (Int) -> Unit,
    onScrollSpeedChange: (Float) -> Unit,
    onFixedTimeChange: (Float) -> Unit
) {
    // Stateless mode picker. displayMode 0 is scroll, 1 is fixed at the top and 2 is fixed at the
    // bottom, and only the caller changes it after onSelectType reports a new value.
    Column {
        Spacer(modifier = Modifier.height(32.dp))
        Text("显示方式：")

        FlowRow {
            // The chip's list position is the value sent to onSelectType, so reordering these
            // labels would change what a stored mode number means.
            listOf("滚动", "固定顶部", "底部固定").forEachIndexed { index, label ->
                AssistChip(
                    onClick = { onSelectType(index) },
                    label = { Text(label) },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    leadingIcon = {
                        if (displayMode == index) {
                            // Only the chip whose index equals displayMode gets a check, so a
                            // value outside 0..2 shows no check at all.
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                    },
                    shape = RoundedCornerShape(25.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Only mode 0 gets the speed slider. Modes 1 and 2, and any other value, share the
        // fixed-time slider, and each slider keeps its own value while hidden.
        if (displayMode == 0) {
            // The label rounds to one decimal place, so a raw drag value of 7.04 shows as 7.0.
            Text("滚动速度(${formatDecimal(sliderScrollSpeed)})：")

            // With no steps set, the slider is continuous and onScrollSpeedChange receives every
            // unrounded value between 3 and 20.
            Slider(
                value = sliderScrollSpeed,
                onValueChange = onScrollSpeedChange,
                modifier = Modifier.semantics { },
                valueRange = 3f..20f,
                onValueChangeFinished = { }
            )
        } else {
            Text("固定时间(${formatDecimal(sliderFixedTime)}s)：")

            // The fixed duration runs from 2 to 15 seconds, and each drag value goes straight to
            // onFixedTimeChange.
            Slider(
                value = sliderFixedTime,
                onValueChange = onFixedTimeChange,
                modifier = Modifier.semantics { },
                valueRange = 2f..15f,
                onValueChangeFinished = { }
            )
        }
    }
}

// 显示文本类型设置组件
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BarragePageDisplaySetType(
    onSelect: (Int) -> Unit,
    selectedTypes: SnapshotStateList<Int>,
) {
    // Multi-select picker. The codes are 0 app info, 1 title, 2 subtitle and 3 content, which are
    // the same codes BarrageStyle1 and BarrageStyle2 look for in displayTextType. onSelect only
    // reports the index, and the caller decides whether to add or remove it.
    Spacer(modifier = Modifier.height(8.dp))
    Text("显示文本类型：")

    FlowRow {
        listOf("应用信息", "标题", "副标题", "内容").forEachIndexed { index, label ->
            AssistChip(
                onClick = { onSelect(index) },
                label = { Text(label) },
                modifier = Modifier.padding(horizontal = 4.dp),
                leadingIcon = {
                    if (selectedTypes.contains(index)) {
                        // Because selectedTypes is a snapshot list, adding or removing an index in
                        // the caller recomposes these chips and moves the check.
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                },
                shape = RoundedCornerShape(25.dp)
            )
        }
    }
}

// 显示类型选择组件
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BarragePageDisplayType(
    displayType: Int,
    backgroundColor: String,
    selectedTypes: SnapshotStateList<Int>,
    styles: SnapshotStateList<FontStyleState>,
    onSelect: (Int) -> Unit
) {
    // Shows both card styles side by side as tappable previews. Tapping the first reports 0 and
    // tapping the second reports 1, and displayType then decides which preview draws the outline.
    Spacer(modifier = Modifier.height(16.dp))
    Text("显示类型：")
    Spacer(modifier = Modifier.height(8.dp))

    FlowRow {
        // Clipping comes before clickable, so the touch ripple is rounded to the card's 25dp
        // corners instead of spilling into a square.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .clickable { onSelect(0) }
        ) {
            // The preview is drawn with the live selected parts and the styles mapped to font
            // styles, so it reflects the current edits. Both previews need a style for every text
            // part that is selected.
            BarrageStyle1(
                displayType,
                backgroundColor,
                selectedTypes,
                styles.map { it.toFontStyle() }
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .clickable { onSelect(1) }
        ) {
            BarrageStyle2(
                displayType,
                backgroundColor,
                selectedTypes,
                styles.map { it.toFontStyle() }
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))
}

// === 弹幕样式1 (图标在左侧) ===
@Composable
fun BarrageStyle1(
    displayType: Int,
    backgroundColor: String,
    displayTextType: List<Int>,
    displayTextStyle: List<RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle>,
) {
    // Icon-left card. Color.parseColor throws IllegalArgumentException unless backgroundColor is a
    // form it accepts, such as #RRGGBB or #AARRGGBB.
    Card(
        shape = RoundedCornerShape(25.dp),
        colors = CardDefaults.cardColors(
            containerColor = ComposeColor(Color.parseColor(backgroundColor))
        ),
        border = if (displayType == 0) BorderStroke(1.dp, MaterialTheme.colorScheme.outline) else null
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In this style, app info (code 0) is shown as a star icon alone, with no app name
            // text.
            if (displayTextType.contains(0)) {
                Icon(
                    imageVector = Icons.Default.Star,
                    modifier = Modifier.size(24.dp),
                    contentDescription = null,
                )
                // The 8dp gap only appears when the list holds more than one entry, so an icon on
                // its own sits flush inside the padding.
                Spacer(modifier = if (displayTextType.size > 1) Modifier.width(8.dp) else Modifier.width(0.dp))
            }

            Column {
                if (displayTextType.contains(1)) {
                    // The first font style whose displayType is 1 is used. If no such style
                    // exists, indexing with [0] throws IndexOutOfBoundsException.
                    val style = displayTextStyle.filter { it.displayType == 1 }[0]
                    val startColor = ComposeColor(Color.parseColor(style.startColor))
                    val endColor = ComposeColor(Color.parseColor(style.endColor))
                    // The text is coloured with startColor. When the gradient flag is on, the
                    // brush set in the style is drawn from the start colour to the end colour
                    // instead.
                    Text(
                        "我是标题",
                        color = startColor,
                        style = appTypography.titleMedium.copy(
                            brush = if (style.types.contains(1)) Brush.linearGradient(listOf(startColor, endColor)) else null,
                            fontSize = style.size.sp,
                            fontWeight = FontWeight(listOf(100, 400, 800, 1000)[style.weight]),
                            shadow = if (style.types.contains(0)) Shadow(startColor, Offset(2f, 2f), 1f) else null
                        ),
                    )
                }

                if (displayTextType.contains(2)) {
                    val style = displayTextStyle.filter { it.displayType == 2 }[0]
                    val startColor = ComposeColor(Color.parseColor(style.startColor))
                    val endColor = ComposeColor(Color.parseColor(style.endColor))
                    // The 4dp gap is added only when more than two parts are selected. For
                    // example, [1, 2] has size 2, so the subtitle sits directly under the title,
                    // while [1, 2, 3] gets the gap.
                    Spacer(modifier = if (displayTextType.size > 2) Modifier.height(4.dp) else Modifier.height(0.dp))
                    Text(
                        "我是副标题",
                        color = startColor,
                        style = appTypography.bodyMedium.copy(
                            brush = if (style.types.contains(1)) Brush.linearGradient(listOf(startColor, endColor)) else null,
                            fontSize = style.size.sp,
                            fontWeight = FontWeight(listOf(100, 400, 800, 1000)[style.weight]),
                            shadow = if (style.types.contains(0)) Shadow(startColor, Offset(2f, 2f), 1f) else null
                        ),
                    )
                }

                if (displayTextType.contains(3)) {
                    val style = displayTextStyle.filter { it.displayType == 3 }[0]
                    val startColor = ComposeColor(Color.parseColor(style.startColor))
                    val endColor = ComposeColor(Color.parseColor(style.endColor))
                    // The same size-greater-than-two test decides this gap: [0, 3] gives 0dp above
                    // the content, while [0, 1, 3] gives 8dp.
                    Spacer(modifier = if (displayTextType.size > 2) Modifier.height(8.dp) else Modifier.height(0.dp))
                    Text(
                        "我是内容",
                        color = startColor,
                        style = appTypography.bodySmall.copy(
                            brush = if (style.types.contains(1)) Brush.linearGradient(listOf(startColor, endColor)) else null,
                            fontSize = style.size.sp,
                            fontWeight = FontWeight(listOf(100, 400, 800, 1000)[style.weight]),
                            shadow = if (style.types.contains(0)) Shadow(startColor, Offset(2f, 2f), 1f) else null
                        ),
                    )
                }
            }
        }
    }
}

// === 弹幕样式2 (图标在上方) ===
@Composable
fun BarrageStyle2(
    displayType: Int,
    backgroundColor: String,
    displayTextType: List<Int>,
    displayTextStyle: List<RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle>,
) {
    // Icon-on-top card. Its background parsing and text-part rules match BarrageStyle1, but it
    // draws the outline when displayType is 1.
    Card(
        shape = RoundedCornerShape(25.dp),
        colors = CardDefaults.cardColors(
            containerColor = ComposeColor(Color.parseColor(backgroundColor))
        ),
        border = if (displayType == 1) BorderStroke(1.dp, MaterialTheme.colorScheme.outline) else null
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            if (displayTextType.contains(0)) {
                // Here app info is a header row with the star and a sample app name, placed above
                // the text parts.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Star,
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The app name uses the theme's bodyMedium style as it is, with no entry from
                    // displayTextStyle applied.
                    Text("应用名称", style = appTypography.bodyMedium)
                }
                // The gap below the header appears only when another entry follows code 0 in the
                // list.
                Spacer(modifier = if (displayTextType.size > 1) Modifier.height(8.dp) else Modifier.height(0.dp))
            }

            // The title, subtitle and content blocks below repeat BarrageStyle1's lookups,
            // including the throw when a part is selected but has no font style.
            Column{
                if (displayTextType.contains(1)) {
                    val style = displayTextStyle.filter { it.displayType == 1 }[0]
                    val startColor = ComposeColor(Color.parseColor(style.startColor))
                    val endColor = ComposeColor(Color.parseColor(style.endColor))
                    Text(
                        "我是标题",
                        color = startColor,
                        style = appTypography.titleMedium.copy(
                            brush = if (style.types.contains(1)) Brush.linearGradient(listOf(startColor, endColor)) else null,
                            fontSize = style.size.sp,
                            fontWeight = FontWeight(listOf(100, 400, 800, 1000)[style.weight]),
                            shadow = if (style.types.contains(0)) Shadow(startColor, Offset(2f, 2f), 1f) else null
                        ),
                    )
                }

                if (displayTextType.contains(2)) {
                    val style = displayTextStyle.filter { it.displayType == 2 }[0]
                    val startColor = ComposeColor(Color.parseColor(style.startColor))
                    val endColor = ComposeColor(Color.parseColor(style.endColor))
                    Spacer(modifier = if (displayTextType.size > 2) Modifier.height(4.dp) else Modifier.height(0.dp))
                    Text(
                        "我是副标题",
                        color = startColor,
                        style = appTypography.bodyMedium.copy(
                            brush = if (style.types.contains(1)) Brush.linearGradient(listOf(startColor, endColor)) else null,
                            fontSize = style.size.sp,
                            fontWeight = FontWeight(listOf(100, 400, 800, 1000)[style.weight]),
                            shadow = if (style.types.contains(0)) Shadow(startColor, Offset(2f, 2f), 1f) else null
                        ),
                    )
                }

                if (displayTextType.contains(3)) {
                    val style = displayTextStyle.filter { it.displayType == 3 }[0]
                    val startColor = ComposeColor(Color.parseColor(style.startColor))
                    val endColor = ComposeColor(Color.parseColor(style.endColor))
                    Spacer(modifier = if (displayTextType.size > 2) Modifier.height(8.dp) else Modifier.height(0.dp))
                    Text(
                        "我是内容",
                        color = startColor,
                        style = appTypography.bodySmall.copy(
                            brush = if (style.types.contains(1)) Brush.linearGradient(listOf(startColor, endColor)) else null,
                            fontSize = style.size.sp,
                            fontWeight = FontWeight(listOf(100, 400, 800, 1000)[style.weight]),
                            shadow = if (style.types.contains(0)) Shadow(startColor, Offset(2f, 2f), 1f) else null
                        ),
                    )
                }
            }
        }
    }
}

/**
 * 弹幕动作配置页面
 *
 * @param variables 动作变量信息
 * @param onBack 返回回调函数
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RuleBarrageActionPage(
    title: String?,
    variables: Map<String, Any>,
    onBack: (actionStr: String) -> Unit
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The status flag is read from preferences once, when this composable first enters the
    // composition. The same state object is shared by the bottom bar and the body, so both see
    // every change.
    val showStatus = remember { mutableStateOf(MyApplication.settings.preferences.getBoolean("barrage_notification_action_show_status", false)) }

    // The state is loaded from title once; later compositions keep the edits.
    val actionMapState = remember { BarrageSettings().apply { loadJson(title) } }
    // Serialises the edited settings. Through BackHandler, a system back press returns the edits
    // to the caller rather than just closing the page.
    val handleBack = {
        onBack(actionMapState.toJson())
    }

    // Intercepts the system back gesture so that it goes through handleBack instead of the default
    // pop.
    BackHandler(onBack = handleBack)

    // 颜色选择结果处理
    val selectorLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val data = activityResult.data ?: return@rememberLauncherForActivityResult
            // Results without a data intent are ignored. The picker's "color" extra gets a "#"
            // prefix to form the hex string the setters receive.
            val colorHex = "#" + (data.getStringExtra("color") ?: "")
            // The tens digit picks the target (1 title, 2 subtitle, 3 content, 4 background) and
            // the ones digit picks the start (0) or end (1) colour. For example, 21 sets the
            // subtitle's end colour. Any other code, including a cancelled picker, changes
            // nothing.
            when (activityResult.resultCode) {
                10 -> actionMapState.fontStyles.filter { it.displayType == 1 }.forEach { it.setStartColor(colorHex) }
                11 -> actionMapState.fontStyles.filter { it.displayType == 1 }.forEach { it.setEndColor(colorHex) }
                20 -> actionMapState.fontStyles.filter { it.displayType == 2 }.forEach { it.setStartColor(colorHex) }
                21 -> actionMapState.fontStyles.filter { it.displayType == 2 }.forEach { it.setEndColor(colorHex) }
                30 -> actionMapState.fontStyles.filter { it.displayType == 3 }.forEach { it.setStartColor(colorHex) }
                31 -> actionMapState.fontStyles.filter { it.displayType == 3 }.forEach { it.setEndColor(colorHex) }
                40 -> actionMapState.setBackgroundColor(colorHex)
            }
        }

    // Style type, title, subtitle, content and background colour.
    val titleState = actionMapState.styleTypeFlow.collectAsState()
    val labelState = actionMapState.titleFlow.collectAsState()
    val summaryState = actionMapState.subtitleFlow.collectAsState()
    val descriptionState = actionMapState.contentFlow.collectAsState()
    val contentState = actionMapState.backgroundColorFlow.collectAsState()

    // The overlay manager is created lazily, only when a preview first needs it.
    val contextState = remember { lazy { BarrageOverlayManager(context) } }

    val coroutineScope = rememberCoroutineScope()
    // The expanded flag is shared by the bottom bar and the body, so a change made in one shows in
    // the other.
    val isExpanded = remember { mutableStateOf(false) }

    AppTheme {
        // The builders for the top bar, bottom bar and body each return a composable that is
        // invoked right away. The body's builder receives the Scaffold padding so its content
        // avoids both bars.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { RuleBarrageScaffold(scrollBehavior, onBack, actionMapState, context)() },
            bottomBar = {
                ScaffoldBodyContent(
                    showStatus,
                    isExpanded
                )()
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { paddingValues ->
            RuleBarrageContent(
                actionMapState,
                titleState,
                contentState,
                showStatus,
                variables,
                labelState,
                summaryState,
                descriptionState,
                selectorLauncher,
                context,
                isExpanded,
                coroutineScope,
                contextState
            )(paddingValues)
        }
    }
}

/** A slider value with one decimal, e.g. 5.0. */
internal fun formatDecimal(value: Float): String = String.format("%.1f", value)
