/*
 * Renders a settings page as a Compose column with a dismissible tips card, a rounded card holding
 * the widget action content, two rows of chips for display method and display position, and
 * sliders for alpha, width and height. Chip and slider positions are read from the state holders
 * given to the constructor. Clicks and slider moves are not written to those states here. They go
 * to small action objects built around widgetSlots. The width and height sliders are capped by
 * maxWidth and maxHeight, and alpha runs from 0 to 100.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.semantics
import top.quatevik.notificationfilter.R

class WidgetActionPageBody(
    private val showTips: MutableBoolState,
    private val widgetInfo: MutableBoolState,
    private val mode: ValueState,
    private val context: Context,
    private val alpha: ValueState,
    private val width: ValueState,
    private val height: ValueState,
    private val widgetSlots: LazyHolder,
    private val hostState: WidgetHostState,
    private val scope: LaunchScope,
    private val launcher: ResultLauncher,
    private val displayMethod: ValueState,
    private val maxWidth: Int,
    private val maxHeight: Int
){
    /**
     * ExperimentalLayoutApi is opted into because both chip rows use FlowRow.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        Column(modifier = Modifier.padding(innerPadding)) {

            // The tips card is composed only while showTips holds true, so dismissing it removes
            // it on the next recomposition.
            if (getShowTips(showTips)) {
                val okText = stringResource(android.R.string.ok)
                // remember is keyed on showTips, so the same bound dismissTips reference is reused
                // across recompositions and is rebuilt only if a different state holder is passed
                // in.
                val dismissTips = remember(showTips) { DismissTipsAction(showTips)::dismissTips }
                TipsCard(text = okText, onClick = dismissTips, type = TipsType.Default)
            }
            Box(modifier = Modifier.padding(16.dp)) {
                Card(shape = RoundedCornerShape(25.dp)) {
                    // The card receives the widget-related states and the launcher unchanged, so
                    // the body itself never reads widgetInfo, hostState, scope or launcher.
                    WidgetActionCardContent(widgetInfo, mode, context, alpha, width, height, widgetSlots, hostState, scope, launcher)
                }
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(text = stringResource(R.string.display_method_text))
                val options = listOf(
                    stringResource(R.string.barrage),
                    stringResource(R.string.float_window)
                )

                FlowRow {
                    // The list index is given both to DisplayMethodSelectAction and to
                    // SelectionIndicator, which checks it against displayMethod. Reordering the
                    // options would therefore change which value each chip stands for.
                    options.forEachIndexed { index, option ->
                        AssistChip(
                            onClick = DisplayMethodSelectAction(widgetSlots, index)::select,
                            label = { Text(text = option) },
                            modifier = Modifier.padding(horizontal = 4.dp),
                            leadingIcon = { SelectionIndicator(index, displayMethod) },
                            shape = RoundedCornerShape(25.dp)
                        )
                    }
                }
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(text = stringResource(R.string.display_position_text))
                // Index 0 is custom, followed by a three-by-three grid in row-major order. For
                // example, index 5 is center and index 9 is bottom_end.
                val options = listOf(
                    stringResource(R.string.custom),

                    stringResource(R.string.top_start),
                    stringResource(R.string.top_center),
                    stringResource(R.string.top_end),

                    stringResource(R.string.center_start),
                    stringResource(R.string.center),
                    stringResource(R.string.center_end),

                    stringResource(R.string.bottom_start),
                    stringResource(R.string.bottom_center),
                    stringResource(R.string.bottom_end)
                )
                FlowRow {
                    options.forEachIndexed { index, option ->
                        // The first entry ("custom") gets no chip
                        if (index != 0) {
                            // Skipping the custom entry does not shift the indices, so the chips
                            // carry 1 to 9 and no chip is built for index 0.
                            AssistChip(
                                onClick = PositionSelectAction(widgetSlots, index)::select,
                                label = { Text(text = option) },
                                modifier = Modifier.padding(horizontal = 4.dp),
                                leadingIcon = { SelectionIndicator(index, mode) },
                                shape = RoundedCornerShape(25.dp)
                            )
                        }
                    }
                }
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The label is formatted with the same float that positions the slider, so both
                // always show the same value.
                Text(text = stringResource(R.string.alpha_text, getAlpha(alpha)))
                Slider(
                    value = getAlpha(alpha),
                    onValueChange = SliderValueChangeHandler(widgetSlots)::onSliderChange,
                    modifier = Modifier.semantics(properties = AlphaSliderSemantics),
                    valueRange = 0f..100f,
                    steps = 4,
                    onValueChangeFinished = AlphaSliderFinished,
                )
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(text = stringResource(R.string.width_text, getWidth(width)))
                Slider(
                    value = getWidth(width),
                    onValueChange = SliderValueChangeListener(widgetSlots)::onValueChange,
                    modifier = Modifier.semantics(properties = WidthSliderSemantics),
                    valueRange = 0f..maxWidth.toFloat(),
                    onValueChangeFinished = WidthSliderFinished,
                )
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(text = stringResource(R.string.height_text, getHeight(height)))
                Slider(
                    value = getHeight(height),
                    onValueChange = AmountChangeHandler(widgetSlots)::onAmountChange,
                    modifier = Modifier.semantics(properties = HeightSliderSemantics),
                    valueRange = 0f..maxHeight.toFloat(),
                    onValueChangeFinished = HeightSliderFinished
                )
            }
        }
    }

    private fun getShowTips(showTips: MutableBoolState): Boolean {
        return showTips.value
    }

    /**
     * These casts require each state value to be a Float at composition time; any other type
     * throws ClassCastException.
     */
    private fun getAlpha(alpha: ValueState): Float = alpha.value as Float
    private fun getWidth(width: ValueState): Float = width.value as Float
    private fun getHeight(height: ValueState): Float = height.value as Float

}
