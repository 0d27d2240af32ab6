/*
 * Draws three labelled sliders for the widget's alpha, width and height inside one list item. Each
 * slider reads its value through RuleWidgetState and writes changes through a callback object
 * bound to its state. The label above each slider reads the same state, so the text follows the
 * thumb while it is dragged. Width and height are limited by the maximum sizes passed in, while
 * alpha always ranges from 0 to 100.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

class WidgetSizeItemContent(
    private val activity: RuleOpenWidgetActivity,
    private val alphaState: MutableBoolState,
    private val maxWidth: Int,
    private val widthState: MutableBoolState,
    private val maxHeight: Int,
    private val heightState: MutableBoolState
) {
    @Composable
    fun drawSizeSliders(item: LazyItemScope) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label drops the fraction with toInt, so a value of 37.8 appears as 37.
            Text(
                text = activity.getString(
                    R.string.alpha_text,
                    RuleWidgetState.alpha(alphaState).toInt()
                )
            )
            Slider(
                value = RuleWidgetState.alpha(alphaState),
                onValueChange = remember(alphaState) { OffsetFirstSliderCallback(alphaState) },
                modifier = Modifier.semantics { },
                valueRange = 0f..100f,
                steps = 4,
                onValueChangeFinished = NoOpClickAction
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = activity.getString(
                    R.string.width_text,
                    RuleWidgetState.width(widthState).toInt()
                )
            )
            Slider(
                value = RuleWidgetState.width(widthState),
                onValueChange = remember(widthState) { OffsetSecondSliderCallback(widthState) },
                modifier = Modifier.semantics { },
                valueRange = 0f..maxWidth.toFloat(),
                steps = 0,
                onValueChangeFinished = NoOpAction
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = activity.getString(
                    R.string.height_text,
                    RuleWidgetState.height(heightState).toInt()
                )
            )
            Slider(
                value = RuleWidgetState.height(heightState),
                onValueChange = remember(heightState) { OffsetThirdSliderCallback(heightState) },
                modifier = Modifier.semantics { },
                valueRange = 0f..maxHeight.toFloat(),
                steps = 0,
                onValueChangeFinished = WidgetHeightFinishedAction
            )
        }
    }
}
