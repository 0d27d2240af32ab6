/*
 * Composable card listing one app's widgets with a collapsible layout. A header holds the app
 * icon, the name and an arrow button that flips `checked`. That flag chooses between two
 * AnimatedVisibility blocks: a collapsed single row previewing up to three widgets, or an expanded
 * two-column grid of all of them. In the collapsed row each item reports its laid-out height into
 * a remembered maxItemHeight, and every card is given that shared height so the previews line up.
 * Each card is drawn by ElevatedCardContent, which receives addWidget, the provider info and the
 * package name.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetProviderInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.IconLoader
import unnamed.getAppName
import unnamed.getIconPainter

@Composable
internal fun WidgetSelectCard(iconLoader: IconLoader, appWidgetProviderInfos: MutableList<AppWidgetProviderInfo>, context: RuleOpenWidgetActivity, addWidget: (AppWidgetProviderInfo) -> Unit, packageName: String) {
    // false means collapsed and true means the grid. The value survives recomposition but resets
    // if the card leaves composition.
    var checked by remember { mutableStateOf(false) }
    // Shared state for max height
    val maxItemHeight = remember { mutableIntStateOf(0) }

    Column(Modifier.height(IntrinsicSize.Min).padding(10.dp, 8.dp)) {
        Row(Modifier.padding(top = 0.dp, start = 6.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            // The !! throws a NullPointerException when the loader has no painter, so an icon must
            // already be available before this card is composed.
            Image(
                painter = iconLoader.getIconPainter()!!,
                modifier = Modifier.size(20.dp),
                contentDescription = "icon"
            )
            // Falls back to the package manager's label when getAppName returns null.
            // getApplicationInfo throws NameNotFoundException if packageName is not installed.
            Text(
                text = iconLoader.getAppName()
                    ?: context.packageManager.getApplicationLabel(
                        context.packageManager.getApplicationInfo(
                            packageName,
                            0
                        )
                    ).toString(),
                fontSize = 15.sp,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 5.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Left,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The arrow turns to 180° over 250 ms when expanded and back to 0° when collapsed.
            val rotation by animateFloatAsState(
                if (checked) 180f else 0f,
                animationSpec = tween(durationMillis = 250),
                label = "rotation"
            )
            Box(
                contentAlignment = Alignment.Center
            ) {
                // Each tap flips checked, which swaps the two AnimatedVisibility blocks below.
                IconButton(
                    onClick = { checked = !checked }
                ) {
                    Icon(
                        Icons.Filled.ArrowDropDown,
                        contentDescription = "展开",
                        modifier = Modifier.rotate(rotation)
                    )
                }
            }
        }
        Row(Modifier.padding(10.dp, 5.dp)) {
            AnimatedVisibility(
                visible = !checked,
                enter = expandHorizontally(),
                exit = shrinkHorizontally()
            ) {
                Row {
                    // Takes at most the first three widgets. For 5 items the range is 0..2, for 2
                    // items 0..1 and for 1 item 0..0. An empty list gives the empty range 0..-1,
                    // so nothing is drawn.
                    appWidgetProviderInfos.slice(IntRange(0, if (appWidgetProviderInfos.size >= 3) 2 else appWidgetProviderInfos.size - 1)).forEach {
                        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            // onGloballyPositioned runs after layout and only ever raises
                            // maxItemHeight, so the shared height never shrinks back. For example,
                            // items measured at 180 px and 210 px leave it at 210. Writing the
                            // state triggers the recomposition that applies the new height.
                            val selectItemModifier = Modifier
                                .onGloballyPositioned { coordinates ->
                                    maxItemHeight.intValue = maxOf(maxItemHeight.intValue, coordinates.size.height)
                                }
                                .padding(end = 6.dp)
                                .weight(1f)
                            val localDensity = LocalDensity.current
                            // Converts the pixel maximum to dp with the current density. For
                            // example, 210 px at density 2.625 becomes 80 dp.
                            val selectItemHeight = localDensity.run { maxItemHeight.intValue.toDp() }

                            // The first modifier carries the shared height. The second carries the
                            // measuring callback, the end padding and the weight.
                            ElevatedCardContent(addWidget,it,context,packageName)(Modifier.height(selectItemHeight),selectItemModifier)
                        }
                    }
                    // 占位
                    if (appWidgetProviderInfos.size == 2) {
                        // With exactly two widgets, an empty weighted Row takes the slot a third
                        // widget would fill. With one widget, no filler is added.
                        Row(Modifier.weight(1f).padding(end = 6.dp)) {}
                    }
                }
            }
            AnimatedVisibility(
                visible = checked,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // Snapshot of the mutable list, so the index loop below reads a fixed list during
                // this composition.
                val list = appWidgetProviderInfos.toList()
                Column {
                    var i = 0
                    // Lays the widgets out in pairs. With 5 items the rows hold (0,1), (2,3) and
                    // (4, filler).
                    while (i < list.size) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            modifier = Modifier.height(IntrinsicSize.Min).padding(bottom = 6.dp)
                        ) {
                            // The same modifier is used for both cards in a row, so weight 1f
                            // gives each card half the width.
                            val selectItemModifier = Modifier
                                .padding(start = 5.dp, end = 5.dp)
                                .weight(1f)

                            // Passing fillMaxHeight inside a Row sized to IntrinsicSize.Min lets
                            // both cards of a pair share the pair's height. The collapsed row gets
                            // the same effect by measuring maxItemHeight.
                            ElevatedCardContent(addWidget, list[i], context, packageName)(Modifier.fillMaxHeight(),selectItemModifier)

                            if(i + 1 < list.size){
                                ElevatedCardContent(addWidget, list[i + 1], context, packageName)(Modifier.fillMaxHeight(),selectItemModifier)
                            }  else {
                                // With an odd count, the empty weighted Row keeps the last card at
                                // half width instead of stretching it across the row.
                                Row(Modifier.weight(1f).padding(end = 6.dp)) {}
                            }
                        }
                        i += 2
                    }
                }
            }
        }
    }
}
