/*
 * Builds the rows of the barrage style list. LazyColumnContent is handed to a LazyColumn as its
 * content lambda and adds six items in a fixed order: three headers, the action item, the per-type
 * font styles, and the background color. The last two rows draw something only while
 * showStatusState is true. Every color chip launches ColorPickerActivity through the shared
 * launcher. It passes the current colorHex and a resultCode extra that differs per chip:
 * displayType times ten for a font color, that plus one for the gradient color, and 40 for the
 * background.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity

/**
 * Implements Function1 so an instance can be passed directly as LazyColumn content. It keeps no
 * state of its own, only the states, launcher and context it forwards to the item composables.
 */
class LazyColumnContent(
    private val rule: BarrageSettings,
    private val summaryState: State<Int>,
    private val descriptionState: State<String>,
    private val showStatusState: MutableState<Boolean>,
    private val actionsMap: Map<*, *>,
    private val labelState: State<String>,
    private val titleState: State<String>,
    private val intState: State<String>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    /**
     * Each item call adds one row, and none of the calls is conditional, so the list always has
     * six rows even when the last two render nothing.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            BarrageActionItemHeader(rule, summaryState, descriptionState)
        }

        lazyColumn.item {
            BarrageDisplaySetTypeHeader(rule)
        }

        lazyColumn.item {
            BarrageDisplayModeHeader(rule)
        }

        lazyColumn.item {
            with(BarrageActionItem(showStatusState, rule, actionsMap, labelState, titleState, intState)) { drawItemContent() }
        }

        lazyColumn.item {
            // The flag is checked inside the item rather than around it, so the row stays
            // registered and simply renders empty while showStatusState is false.
            if (showStatusState.value) {
                FontStyleItem(rule, launcher, context)
            }
        }

        // 弹幕背景设置
        lazyColumn.item {
            if (showStatusState.value) {
                // The background chip shows and edits the color held in descriptionState, which is
                // passed on here as colorState.
                BackgroundStyleItem(launcher, context, descriptionState)
            }
        }
    }
}

// 各文本样式：字体大小、粗细、文本类型与颜色
@Composable
private fun FontStyleItem(
    rule: BarrageSettings,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
    Column {
        // Sorting by displayType puts the styles in title (1), subtitle (2), content (3) order
        // whatever their order in the list; any other type gets an empty heading.
        for (style in rule.fontStyles.sortedBy { it.displayType }) {
            Column {
                Spacer(Modifier.height(16.dp))
                Text(
                    when (style.displayType) {
                        1 -> "标题样式"
                        2 -> "副标题样式"
                        3 -> "内容样式"
                        else -> ""
                    },
                    style = appTypography.titleMedium
                )
                Spacer(Modifier.height(8.dp))
                // toInt truncates, so a size of 23.7 is labeled 23. The slider below writes every
                // drag value straight back into fontSize.
                Text("字体大小(" + style.fontSize.collectAsState().value.toInt() + ")：")
                Slider(
                    value = style.fontSize.collectAsState().value,
                    onValueChange = { style.fontSize.value = it },
                    modifier = Modifier.semantics { },
                    valueRange = 10f..50f,
                    onValueChangeFinished = {}
                )
                Text("字体粗细：")
                // With steps = 1 over 0..3, the slider snaps to three positions: 0, 1.5 and 3.
                Slider(
                    value = style.fontWeight.collectAsState().value,
                    onValueChange = { style.fontWeight.value = it },
                    modifier = Modifier.semantics { },
                    valueRange = 0f..3f,
                    steps = 1,
                    onValueChangeFinished = {}
                )
                Text("文本类型：")
                val textEffects = style.textEffects.collectAsState().value
                Row {
                    // The chip index is the stored effect code, 0 for shadow and 1 for gradient. A
                    // click removes the code if present and adds it otherwise, then assigns a
                    // fresh copy rather than mutating the current list.
                    listOf("阴影", "渐变").forEachIndexed { index, label ->
                        AssistChip(
                            onClick = {
                                val effects = style.textEffects.value.toMutableList()
                                if (!effects.remove(index)) effects.add(index)
                                style.textEffects.value = effects
                            },
                            label = { Text(label) },
                            modifier = Modifier.padding(horizontal = 4.dp),
                            leadingIcon = {
                                if (textEffects.contains(index)) {
                                    Icon(Icons.Filled.Check, contentDescription = null)
                                }
                            },
                            shape = RoundedCornerShape(25.dp)
                        )
                    }
                }
                // colors[0] is the font color and colors[1] the gradient color. Both strings also
                // go through Color.parseColor for the chip text, which throws on a string it
                // cannot parse.
                val fontColor = style.color.collectAsState().value
                val gradientColor = style.gradientColor.collectAsState().value
                val colors = listOf(fontColor, gradientColor)
                Text("字体颜色：")
                Row {
                    // For displayType 2, this chip sends resultCode 20 and the gradient chip below
                    // sends 21.
                    AssistChip(
                        onClick = {
                            val intent = Intent(context, ColorPickerActivity::class.java)
                            intent.putExtra("colorHex", colors[0])
                            intent.putExtra("resultCode", style.displayType * 10)
                            launcher.launch(intent)
                        },
                        label = {
                            Text(fontColor, color = ComposeColor(Color.parseColor(fontColor)))
                        },
                        modifier = Modifier.padding(horizontal = 4.dp),
                        shape = RoundedCornerShape(25.dp)
                    )
                    // 渐变效果开启时显示第二个颜色
                    if (textEffects.contains(1)) {
                        // resultCode is displayType * 10 + 1, for example 31 for the content
                        // style.
                        AssistChip(
                            onClick = {
                                val intent = Intent(context, ColorPickerActivity::class.java)
                                intent.putExtra("colorHex", colors[1])
                                intent.putExtra("resultCode", style.displayType * 10 + 1)
                                launcher.launch(intent)
                            },
                            label = {
                                Text(gradientColor, color = ComposeColor(Color.parseColor(gradientColor)))
                            },
                            modifier = Modifier.padding(horizontal = 4.dp),
                            shape = RoundedCornerShape(25.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun BackgroundStyleItem(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    colorState: State<String>
) {
    Text("背景样式")
    Row {
        // The fixed resultCode 40 lies outside the 10 to 31 range that the font chips produce for
        // display types 1 to 3.
        AssistChip(
            onClick = {
                val intent = Intent(context, ColorPickerActivity::class.java)
                intent.putExtra("colorHex", colorState.value)
                intent.putExtra("resultCode", 40)
                launcher.launch(intent)
            },
            label = {
                Text("背景颜色", color = ComposeColor(Color.parseColor(colorState.value)))
            },
            modifier = Modifier.padding(horizontal = 4.dp),
            shape = RoundedCornerShape(25.dp)
        )
    }
}
