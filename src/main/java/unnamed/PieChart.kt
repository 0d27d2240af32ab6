package unnamed

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * This is a pie chart that is implemented in pure compose a canvas
 * Features included in this pie chart :
 *
 * - Dynamic pie rendering with slice proportions
 * - Slice positions and sizes automatically calculated
 * - Slice selection on tap
 * - Click callback to get slice information
 *
 * [pieData] The data to display in the pie chart in a list
 * [style] The chart style
 * [onSliceSelected] Callback to obtain a slice percentage and value on slice selection
 * */
@Composable
fun PieChart(
    pieData: List<PieData>,
    modifier: Modifier = Modifier,
    style: PieChartStyle = PieChartDefaults.style(),
    onSliceSelected: (percentage: Float, value: Float) -> Unit = { _, _ -> },
) {
    // return if the pie data is empty
    if (pieData.isEmpty()) return

    val values = pieData.map { it.value }

    // sum all values from the pie data
    val totalValues = values.sum()

    // starting offset for the drawing of the slices, so that the first slice starts
    // from the top middle of the chart
    var startOffset = 270f

    // calculate the percentage of each slice that is rendered based on its proportion of
    // the total values of the pie chart
    val percentages = values.map { it * 100 / totalValues }
    // Sweeps are in degrees and sum to 360. For example, values 1 and 3 give percentages 25 and 75
    // and sweeps 90 and 270.
    val sweeps = percentages.map { (360 * it) / 100 }

    val shadowOffset = if (style.shadow) 40.dp else 0.dp

    // cumulative end angle of each slice, used to find the tapped slice
    val angles = buildList {
        // Safe because empty data has already returned, so there is always at least one sweep.
        add(sweeps.first())

        // With a single slice this range is empty and only the first sweep remains.
        for (i in 1..sweeps.lastIndex) {
            add(this[i - 1] + sweeps[i])
        }
    }.toList()

    // index of the selected slice, -1 when none is selected
    val sliceIndex = remember { mutableStateOf(-1) }

    BoxWithConstraints(
        modifier = modifier
            .padding(shadowOffset)
            .aspectRatio(1f)
    ) {
        val diameter = min(constraints.maxWidth, constraints.maxHeight)

        Canvas(
            modifier = Modifier
                .height(diameter.dp)
                .width(diameter.dp)
                .pointerInput(angles, percentages, values, onSliceSelected, diameter) {
                    detectTapGestures {
                        // The tap angle uses the same clockwise-from-top measure as startOffset
                        // 270, so it can be compared directly with the cumulative angles.
                        val clickAngle = angle(diameter.toFloat(), diameter.toFloat(), it.x, it.y)

                        // The first cumulative end angle at or beyond the tap angle belongs to the
                        // tapped slice.
                        angles.forEachIndexed { index, angle ->
                            if (clickAngle <= angle) {
                                // The state is written only when it changes, so repeated taps on
                                // the same slice don't trigger recomposition.
                                if (sliceIndex.value != index)
                                    sliceIndex.value = index

                                // The callback fires on every tap that lands on a slice, including
                                // a repeat tap on the selected one.
                                onSliceSelected(percentages[index], values[index])

                                return@detectTapGestures
                            }
                        }
                    }
                }
        ) {
            sweeps.forEachIndexed { index, fl ->
                // with the shadow flag on, slices are drawn as strokes and the selected one is labelled
                if (style.shadow) {
                    // Highlighting needs both the shadow and expand flags plus a matching
                    // selection.
                    val selected = style.expand && sliceIndex.value != -1 && sliceIndex.value == index

                    if (selected) {
                        drawPieSection(percentages[sliceIndex.value], style.textColor, diameter)
                    }

                    drawArc(
                        color = pieData[index].color,
                        startAngle = startOffset,
                        sweepAngle = fl,
                        useCenter = false,
                        style = Stroke(width = if (selected.not()) size.width / 5 else size.width / 4.5f),
                    )
                } else
                    drawArc(
                        color = pieData[index].color,
                        startAngle = startOffset,
                        sweepAngle = fl,
                        useCenter = true,
                    )

                // Each slice starts where the previous one ended.
                startOffset += fl
            }
        }
    }
}

fun angle(width: Float, height: Float, x: Float, y: Float): Double =
    angleDegrees(width, height, x, y)

/**
 * atan2 gives 0 for a point to the right, with y growing downward. Adding 90° moves zero to the
 * top, so the angle increases clockwise.
 */
fun angleDegrees(width: Float, height: Float, x: Float, y: Float): Double =
    Math.toDegrees(
        atan2(
            (y - height * 0.5f).toDouble(),
            (x - width * 0.5f).toDouble()
        ) + PI * 0.5,
    ).let {
        // Negative results are wrapped into 0..360. For example, a tap up and to the left gives
        // -135 + 90 = -45, which becomes 315.
        if (it >= 0) it else 360 + it
    }

/**
 * Function to draw a text on a slice. This takes the percentage to draw, the text color and the
 * whole canvas diameter
 * */
@SuppressLint("DrawAllocation")
fun DrawScope.drawPieSection(percentage: Float, textColor: Color, diameter: Int) =
    drawIntoCanvas {
        // The label size scales with the canvas, at one twentieth of its width.
        val textSize = (size.width / 20).toSp().toPx()

        it.nativeCanvas.drawText(
            "${percentage.roundToInt()} %",
            textSize.div(4) + diameter.div(2).toFloat(),
            diameter.div(2).toFloat() + textSize.div(3),
            Paint().apply {
                color = textColor.toArgb()
                this.textSize = textSize
                textAlign = Paint.Align.CENTER
            },
        )
    }
