/*
 * showBarrageView builds the card through barrageView, which lays out the icon part and asks line
 * for each text line, then adds it to the window manager and schedules its removal. Fixed barrages
 * are removed by a delayed post on the main-thread handler, and scrolling ones when their slide
 * animation ends. Both paths end in the same attachment check, so a view that is already gone is
 * left alone.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.animation.doOnEnd
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle

/**
 * Shows barrages: a card with the app's icon (style 0 beside the text, style 1 above it with the
 * app's name) and the title, subtitle and content lines that the config selects, each in its font
 * style, on the config's background colour. Position 0 scrolls it across the top of the screen at
 * the config's speed; 1 and 2 hold it at the top or the bottom for the config's time in seconds.
 * From an activity it is drawn in the activity's window; from elsewhere as an overlay.
 */
class BarrageOverlayManager(private val context: Context) {
    private val windowManager = context.getSystemService(WindowManager::class.java)
    /**
     * Removal posts go to the main looper so they run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun showBarrageView(data: RuleBarrageData, packageName: String, title: String, subtitle: String, content: String) {
        val card = barrageView(data, packageName, title, subtitle, content)
        // Every position except 1 and 2 scrolls, including 0 and any unknown value.
        val scrolls = data.position != 1 && data.position != 2
        // A scrolling card sits in a full-width frame so it can slide across the whole screen
        // while keeping its own width. A fixed card is the window itself, sized to its content.
        val view = if (!scrolls) card else FrameLayout(context).apply {
            addView(card, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        val params = WindowManager.LayoutParams(
            if (scrolls) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (context is Activity) WindowManager.LayoutParams.TYPE_APPLICATION else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = when (data.position) {
            1 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            2 -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            else -> Gravity.TOP or Gravity.START
        }
        windowManager.addView(view, params)
        // removeView throws for a view that is not attached, so the check keeps a second removal
        // from failing.
        val remove = { if (view.isAttachedToWindow) windowManager.removeView(view) }
        if (data.position == 1 || data.position == 2) {
            // The time is in seconds, so time 5 removes the card after 5000 ms.
            handler.postDelayed({ remove() }, data.time * 1000L)
        } else {
            // The card enters at the right edge and leaves at the left; a higher speed takes less time.
            val width = context.resources.displayMetrics.widthPixels.toFloat()
            // This is set before the first frame so the card is not drawn at its laid-out spot
            // before the slide begins.
            card.translationX = width
            // Waits for layout, because card.width is 0 until the card is measured. Ending at
            // minus that width lets the card's right edge clear the left side of the screen.
            card.post {
                ObjectAnimator.ofFloat(card, View.TRANSLATION_X, width, -card.width.toFloat()).apply {
                    // Integer division: speed 4 gives 5000 ms and speed 3 gives 6666 ms. A speed
                    // of 0 or below counts as 1, giving 20 s and no division by zero.
                    duration = 20_000L / data.speed.coerceAtLeast(1)
                    doOnEnd { remove() }
                    start()
                }
            }
        }
    }

    private fun barrageView(data: RuleBarrageData, packageName: String, title: String, subtitle: String, content: String): View {
        val style = data.style
        // Sizes here are dp times density. At density 2.75 the 16 dp padding is 44 px, truncated
        // by toInt.
        val density = context.resources.displayMetrics.density
        val lines = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val app = IconLoader(context, packageName)
        // The app's icon is loaded only when the app info (display type 0) is shown.
        val icon by lazy {
            ImageView(context).apply {
                setImageDrawable(app.loadIcon())
                layoutParams = LinearLayout.LayoutParams((24 * density).toInt(), (24 * density).toInt())
            }
        }
        val card = LinearLayout(context).apply {
            val padding = (16 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                cornerRadius = 25 * density
                // parseColor throws IllegalArgumentException for a string it cannot read, so such
                // a background stops the barrage before it is added.
                setColor(Color.parseColor(style.background.color))
            }
        }
        if (style.type == 1) {
            card.orientation = LinearLayout.VERTICAL
            if (style.displayType.contains(0)) {
                card.addView(LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    addView(icon)
                    addView(TextView(context).apply {
                        text = app.loadLabel()
                        setPadding((8 * density).toInt(), 0, 0, 0)
                    })
                })
            }
        } else {
            card.orientation = LinearLayout.HORIZONTAL
            card.gravity = Gravity.CENTER_VERTICAL
            if (style.displayType.contains(0)) {
                card.addView(icon)
                lines.setPadding((8 * density).toInt(), 0, 0, 0)
            }
        }
        // Lines always come in title, subtitle, content order, whatever the order of displayType.
        // A type needs both its selection and a font style, and the first style with that type
        // wins.
        listOf(1 to title, 2 to subtitle, 3 to content).forEach { (type, text) ->
            val fontStyle = style.fontStyle.firstOrNull { it.displayType == type }
            if (style.displayType.contains(type) && fontStyle != null) lines.addView(line(text, fontStyle))
        }
        card.addView(lines)
        return card
    }

    /** One text line: size in sp, weight 0..3 (100, 400, 800, 1000), shadow (0) and gradient (1). */
    private fun line(text: String, fontStyle: RuleBarrageFontStyle) = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontStyle.size.toFloat())
        val startColor = Color.parseColor(fontStyle.startColor)
        setTextColor(startColor)
        // The index is clamped, so weight 5 reads as 1000 and -1 reads as 100.
        val weight = listOf(100, 400, 800, 1000)[fontStyle.weight.coerceIn(0, 3)]
        // Numeric weights need API 28. Earlier versions show 800 and 1000 as bold, and 100 and 400
        // as regular.
        typeface = if (Build.VERSION.SDK_INT >= 28) Typeface.create(Typeface.DEFAULT, weight, false)
        else if (weight >= 700) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        if (fontStyle.types.contains(0)) setShadowLayer(1f, 2f, 2f, startColor)
        if (fontStyle.types.contains(1)) {
            val endColor = Color.parseColor(fontStyle.endColor)
            // The gradient spans the measured text width across and the text size in px down, so
            // it runs diagonally. Measuring after the typeface is set gives the width in that
            // weight.
            paint.shader = LinearGradient(0f, 0f, paint.measureText(text), textSize, startColor, endColor, Shader.TileMode.CLAMP)
        }
    }
}
