package unnamed

// Replacement of the colour-picker library that ColorPickerActivity calls (a colour controller,
// the saturation/value surface, hue and alpha sliders and a preview tile); no served package has
// these calls. The colour is held as hue, saturation, value and alpha, and every part reads and
// writes the same controller.

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

class ColorController {
    val hue = mutableFloatStateOf(0f)
    val saturation = mutableFloatStateOf(0f)
    val value = mutableFloatStateOf(0f)
    val alpha = mutableFloatStateOf(1f)

    /** The colour the base of the picker is drawn against (the theme's primary colour). */
    var baseColor: Color = Color.Black
        private set

    private val selected = mutableStateOf(Color.Black)
    val selectedColor: State<Color> = selected

    /** Picks the colour of the current hue, saturation, value and alpha. */
    fun update() {
        selected.value = Color.hsv(hue.floatValue, saturation.floatValue, value.floatValue, alpha.floatValue)
    }

    fun setBaseColor(color: Color) {
        baseColor = color
    }

    fun selectColor(color: Color) {
        val hsv = FloatArray(3)
        android.graphics.Color.colorToHSV(android.graphics.Color.argb(
            (color.alpha * 255).toInt(), (color.red * 255).toInt(), (color.green * 255).toInt(), (color.blue * 255).toInt()
        ), hsv)
        hue.floatValue = hsv[0]
        saturation.floatValue = hsv[1]
        value.floatValue = hsv[2]
        alpha.floatValue = color.alpha
        selected.value = color
    }
}

@Composable
fun rememberColorController(): ColorController = remember { ColorController() }

/** Fraction 0..1 of [offset] across [size] (x, then y). */
private fun fraction(offset: Offset, size: IntSize) =
    Offset((offset.x / size.width).coerceIn(0f, 1f), (offset.y / size.height).coerceIn(0f, 1f))

private fun Modifier.onPick(pick: (Offset, IntSize) -> Unit) = this
    .pointerInput(Unit) { detectTapGestures { pick(it, size) } }
    .pointerInput(Unit) { detectDragGestures { change, _ -> pick(change.position, size) } }

/**
 * The saturation (left to right) and value (top to bottom) surface at the controller's hue. It
 * takes [initialColor] into the controller when it enters composition.
 */
@Composable
fun ColorSurface(modifier: Modifier, controller: ColorController, initialColor: Color) {
    LaunchedEffect(initialColor) { controller.selectColor(initialColor) }
    val hueColor = Color.hsv(controller.hue.floatValue, 1f, 1f)
    Canvas(modifier.onPick { offset, size ->
        val f = fraction(offset, size)
        controller.saturation.floatValue = f.x
        controller.value.floatValue = 1f - f.y
        controller.update()
    }) {
        drawRect(Brush.horizontalGradient(listOf(Color.White, hueColor)))
        drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
    }
}

@Composable
fun HueSlider(modifier: Modifier, controller: ColorController) {
    val hues = (0..6).map { Color.hsv(it * 60f % 360f, 1f, 1f) }
    Box(modifier
        .background(Brush.horizontalGradient(hues))
        .onPick { offset, size -> controller.hue.floatValue = fraction(offset, size).x * 359.99f; controller.update() })
}

@Composable
fun AlphaSlider(modifier: Modifier, controller: ColorController) {
    val opaque = controller.selectedColor.value.copy(alpha = 1f)
    Box(modifier
        .background(Brush.horizontalGradient(listOf(opaque.copy(alpha = 0f), opaque)))
        .onPick { offset, size -> controller.alpha.floatValue = fraction(offset, size).x; controller.update() })
}

/** A preview of the selected colour. */
@Composable
fun AlphaTile(modifier: Modifier, controller: ColorController) {
    Box(modifier.background(controller.selectedColor.value))
}
