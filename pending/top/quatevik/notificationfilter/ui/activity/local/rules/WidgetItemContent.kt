/*
 * Draws one card: a full-width, 600dp rounded card where the chosen widget's preview and label sit
 * at one of nine stored positions, with a host card pinned top-right. The state holders supply the
 * selection, position option, corner percentage and the pixel width and height, all read through
 * OpenWidgetState accessors. When no widget is selected, the card shows only a refresh button,
 * whose click launches the widget loader on the held scope.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.ModifierFraction
import unnamed.MutableBoolState
import unnamed.RuleOpenWidgetComposables
import unnamed.ThemeTypography
import unnamed.WidgetCardHolder
import unnamed.WidgetLoader
import unnamed.tza

internal class WidgetItemContent(
    private val selectedWidget: MutableBoolState,
    private val sizeOption: MutableBoolState,
    private val activity: RuleOpenWidgetActivity,
    private val cornerPercent: MutableBoolState,
    private val widthDp: MutableBoolState,
    private val heightDp: MutableBoolState,
    private val widgetHost: WidgetCardHolder,
    private val scope: tza,
    private val widgetLoader: WidgetLoader,
) {
    @Composable
    fun renderWidgetItem(item: Any) {
        Box(modifier = Modifier.padding(16.dp)) {
            Card(shape = RoundedCornerShape(25.dp)) {
                // Both the widget column and the host card align within this full-width, 600dp
                // box, so every position is relative to it.
                Box(modifier = Modifier.fillMaxWidth().height(600.dp)) {
                    // Stored position option 1..9 picks the alignment; anything else centers
                    val align = when (OpenWidgetState.sizeOption(sizeOption)) {
                        1 -> Alignment.TopStart
                        2 -> Alignment.TopCenter
                        3 -> Alignment.TopEnd
                        4 -> Alignment.CenterStart
                        5 -> Alignment.Center
                        6 -> Alignment.CenterEnd
                        7 -> Alignment.BottomStart
                        8 -> Alignment.BottomCenter
                        9 -> Alignment.BottomEnd
                        else -> Alignment.Center
                    }
                    // With a selection, the preview column and the top-right host card are drawn;
                    // without one, only the refresh button appears, at the same alignment.
                    if (OpenWidgetState.selectedWidget(selectedWidget) != null) {
                        Column(
                            modifier = Modifier.padding(16.dp).align(align),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Only providers with an initial layout get a live preview
                            if (OpenWidgetState.selectedWidget(selectedWidget)!!.initialLayout != 0) {
                                // The size state holds pixels, so dividing by the system display
                                // density gives dp; for example, 540 px at density 3.0 gives
                                // 180.dp. The corner percent becomes a fraction first; for
                                // example, 20 gives 0.2. The remember call, keyed on the state
                                // holder, keeps one factory per holder, and AndroidView calls the
                                // factory only when it creates the view.
                                AndroidView(
                                    factory = remember(selectedWidget) { WidgetItemPreviewFactory(selectedWidget) },
                                    modifier = ModifierFraction.apply(Modifier, OpenWidgetState.cornerPercent(cornerPercent) / 100f)
                                        .width((OpenWidgetState.widthDp(widthDp) / Resources.getSystem().displayMetrics.density).dp)
                                        .height((OpenWidgetState.heightDp(heightDp) / Resources.getSystem().displayMetrics.density).dp)
                                )
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // loadLabel queries the activity's PackageManager on every
                            // recomposition of this column.
                            val label = OpenWidgetState.selectedWidget(selectedWidget)!!.loadLabel(activity.packageManager)
                            Text(text = label, style = ThemeTypography.current().labelStyle())
                        }
                        Box(modifier = Modifier.padding(8.dp).align(Alignment.TopEnd)) {
                            ElevatedCard(shape = RoundedCornerShape(25.dp)) {
                                // Calling the wrapper with the ElevatedCard's ColumnScope as its
                                // argument draws the host card inside that card.
                                WidgetHostCardContent(activity, widgetHost, selectedWidget)(this)
                            }
                        }
                    } else {
                        // The refresh button keeps the stored alignment, so it sits where a
                        // selected widget would.
                        IconButton(
                            onClick = WidgetItemRefreshAction(scope, widgetLoader),
                            modifier = Modifier.align(align),
                            content = RuleOpenWidgetComposables.refreshButtonContent,
                        )
                    }
                }
            }
        }
    }

    @Composable
    operator fun invoke(item: Any) {
        return renderWidgetItem(item)
    }

}
