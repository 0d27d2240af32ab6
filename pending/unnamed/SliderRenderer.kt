/*
 * Draws a circle whose alpha follows an Animatable driven by a list of interaction events.
 * updateItems adds events for starting interactions, removes entries for ending ones, and starts a
 * new alpha animation when the newest remaining entry changes, or animates back to 0 when the list
 * empties. draw reads the current animated alpha on each call and paints nothing while it is 0,
 * optionally clipping the circle to the canvas bounds.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SliderRenderer(
    private val clipEnabled: Boolean,
    private val colorProvider: State<SliderAlphas>,
) {

    /**
     * Alpha shared between updateItems, which launches animations on it, and draw, which reads its
     * current value.
     */
    private val animatable = Animatable(0f)
    /**
     * Last entry an animation was started for, compared against the list's newest entry to avoid
     * restarting the same animation.
     */
    private var currentItem: SliderEvent? = null
    private val items = mutableListOf<SliderEvent>()

    fun draw(drawScope: DrawScope, radius: Dp, color: Color) {
        // A NaN radius asks SliderRadius for a default based on the canvas size and the clip flag;
        // otherwise the Dp is converted to pixels with the scope's density.
        val r = if (radius.value.isNaN()) {
            SliderRadius.defaultRadius(drawScope, clipEnabled, drawScope.size)
        } else {
            drawScope.run { radius.toPx() }
        }
        val drawAlpha = animatable.value
        // At alpha 0, for example before any event or after a release animation finishes, the
        // circle is skipped entirely.
        if (drawAlpha > 0f) {
            val trackColor = color.copy(alpha = drawAlpha)
            if (clipEnabled) {
                val canvasSize = drawScope.size
                val width = canvasSize.width
                val height = canvasSize.height
                ClipOp.Intersect.let {
                    drawScope.drawContext.run {
                        val previousSize = size
                        // save and restore bracket the clip so it applies only to this circle and
                        // not to later drawing in the same scope.
                        canvas.save()
                        transform.clipRect(0f, 0f, width, height, it)
                        drawScope.drawCircle(color = trackColor, radius = r)
                        canvas.restore()
                        size = previousSize
                    }
                }
            } else {
                drawScope.drawCircle(color = trackColor, radius = r)
            }
        }
    }

    fun updateItems(sliderEvent: SliderEvent, coroutineScope: CoroutineScope) {
        val isPending = sliderEvent is PendingToken
        // Other event types return early and leave both the list and the animation untouched.
        when (sliderEvent) {
            is CancelEvent -> items.remove(sliderEvent.key)
            is BlurEvent -> items.remove(sliderEvent.key)
            is ReleaseEvent -> items.remove(sliderEvent.key)
            is FlushEvent -> items.remove(sliderEvent.key)
            is PendingToken -> items.add(sliderEvent)
            is FocusEvent -> items.add(sliderEvent)
            is PressEvent -> items.add(sliderEvent)
            else -> return
        }
        val p = items.lastOrNull()
        // Nothing new is launched when the newest entry is unchanged, such as when an older entry
        // is removed from beneath it.
        if (currentItem == p) return
        if (p != null) {
            // The target alpha is picked by the type of the incoming event, with values read from
            // colorProvider at this moment.
            val targetValue = when {
                isPending -> colorProvider.value.pendingAlpha()
                sliderEvent is PressEvent -> colorProvider.value.pressAlpha()
                sliderEvent is FocusEvent -> colorProvider.value.hoverAlpha()
                else -> 0f
            }
            val specFor = SliderAnimations.specFor(p)
            coroutineScope.launch { animatable.animateTo(targetValue, specFor) }
        } else {
            val releaseSpec = SliderAnimations.releaseSpec(currentItem)
            coroutineScope.launch { animatable.animateTo(0f, releaseSpec) }
        }
        // Updated only after the release branch, which still needs the previous entry to choose
        // its spec.
        currentItem = p
    }
}
