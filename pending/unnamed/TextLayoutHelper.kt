/*
 * Computes extra top and bottom padding and substitute font metrics for a TextLayoutWrapper, so
 * that first- and last-line glyphs and TopRatioLineHeightSpan adjustments fit. The public
 * extension functions each delegate to a private compute function. findSpans produces the span
 * array that getSpanPadding and getFontMetrics then consume. Padding results come back as a
 * LinePadding built by pack, which holds top and bottom in one Long. When both sides are zero, the
 * shared EMPTY_PADDING value is returned instead. textDirectionOf maps integer layout-direction
 * codes to platform TextDirectionHeuristics.
 */
package unnamed

import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import kotlin.math.abs
import kotlin.math.max

/**
 * Both halves are zero; the compute functions return this shared value rather than packing zeros
 * again.
 */
val EMPTY_PADDING = TextLayoutHelper.pack(0, 0)

internal object TextLayoutHelper {
    // A single LayoutCache instance lives as long as this object and is exposed read-only through
    // cache.
    private val sharedCache = LayoutCache()
    val cache get() = sharedCache

    // Top goes into the high 32 bits, bottom into the low 32 bits
    fun pack(top: Int, bottom: Int): LinePadding {
        // Masking bottom stops a negative value from sign-extending into the top half; e.g.
        // pack(3, -1) puts 3 in the high word and 0xffffffff in the low word.
        return LinePadding((top.toLong() shl 32) or (bottom.toLong() and 0xffffffff))
    }

    fun TextLayoutWrapper.getSpans(): Array<TopRatioLineHeightSpan> = findSpans(this)
    fun TextLayoutWrapper.getSpanPadding(spans: Array<TopRatioLineHeightSpan>): LinePadding =
        computeSpanPadding(this, spans)

    fun TextLayoutWrapper.getFontMetrics(
        textPaint: TextPaint,
        direction: TextDirectionHeuristic,
        spans: Array<TopRatioLineHeightSpan>
    ): Paint.FontMetricsInt? = computeFontMetrics(this, textPaint, direction, spans)

    fun TextLayoutWrapper.getLinePadding(): LinePadding = computeLinePadding(this)

    private fun computeFontMetrics(
        textLayout: TextLayoutWrapper,
        textPaint: TextPaint,
        direction: TextDirectionHeuristic,
        spans: Array<TopRatioLineHeightSpan>
    ): Paint.FontMetricsInt? {
        val lastLineNo = textLayout.lineCount - 1
        // Metrics are produced only when the last line is empty (its start equals its end, as
        // after a trailing newline) and at least one span exists; otherwise the result is null.
        if (textLayout.layout.getLineStart(lastLineNo) != textLayout.layout.getLineEnd(lastLineNo) || spans.isEmpty()) {
            return null
        }
        // An empty last line is measured through a zero-width space carrying the span
        return SpannableString("\u200B").let {
            // Only the first span found is applied, copied to cover the whole one-character
            // string.
            val span = spans.first()
            it.apply {
                // Bottom alignment is kept only when the empty line is also the first line
                // (lastLineNo 0); on any later line it is forced to false.
                setSpan(
                    span.copyWith(
                        0,
                        length,
                        if (lastLineNo != 0 && span.isAlignBottom) false else span.isAlignBottom
                    ),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }.let {
            // An unbounded width keeps the single character on one line, and padding and fallback
            // spacing are copied from the wrapped layout so its metrics match.
            LayoutFactory.create(
                source = it,
                paint = textPaint,
                width = Int.MAX_VALUE,
                start = 0,
                end = it.length,
                textDir = direction,
                includePadding = textLayout.includePadding,
                useFallbackLineSpacing = textLayout.fallbackLineSpacing,
            )
        }.let {
            Paint.FontMetricsInt().apply {
                ascent = it.getLineAscent(0)
                descent = it.getLineDescent(0)
                top = it.getLineTop(0)
                bottom = it.getLineBottom(0)
            }
        }
    }

    private fun computeSpanPadding(textLayout: TextLayoutWrapper, spans: Array<TopRatioLineHeightSpan>): LinePadding {
        var ascent = 0
        var descent = 0
        // Only negative adjustments count, and the largest magnitude wins; e.g. ascentAdjust -4
        // and -7 with descentAdjust 2 give pack(7, 0).
        spans.forEach {
            if (it.ascentAdjust < 0) {
                ascent = max(ascent, abs(it.ascentAdjust))
            }
            if (it.descentAdjust < 0) {
                descent = max(descent, abs(it.descentAdjust))
            }
        }
        return if (ascent == 0 && descent == 0) {
            EMPTY_PADDING
        } else pack(ascent, descent)
    }

    private fun findSpans(textLayout: TextLayoutWrapper): Array<TopRatioLineHeightSpan> {
        // Plain, non-spanned text cannot carry spans, so it yields an empty array.
        if (textLayout.text !is Spanned) {
            return emptyArray()
        }
        return (textLayout.text as Spanned)
            .getSpans(0, textLayout.text.length, TopRatioLineHeightSpan::class.java).let {
                if (it.isEmpty()) emptyArray() else it
            }
    }

    fun textDirectionOf(layoutDirection: Int): TextDirectionHeuristic {
        // Codes 0 to 5 map directly, and any other value falls back to FIRSTSTRONG_LTR, the same
        // as code 2.
        return when (layoutDirection) {
            0 -> TextDirectionHeuristics.LTR

            1 -> TextDirectionHeuristics.RTL

            2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR

            3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
            4 -> TextDirectionHeuristics.ANYRTL_LTR
            5 -> TextDirectionHeuristics.LOCALE
            else -> TextDirectionHeuristics.FIRSTSTRONG_LTR

        }
    }

    private fun computeLinePadding(textLayout: TextLayoutWrapper): LinePadding {
        // No extra padding is computed when the layout already includes font padding or has
        // fallback line spacing applied.
        if (textLayout.includePadding || textLayout.isFallbackLineSpacingApplied()) {
            return EMPTY_PADDING
        }
        val paint = textLayout.layout.paint
        val charSequence = textLayout.layout.text
        val firstLineBounds =
            TextBoundsCalculator.getBounds(
                paint,
                charSequence,
                textLayout.layout.getLineStart(0),
                textLayout.layout.getLineEnd(0)
            )

        val baseline = textLayout.layout.getLineAscent(0)
        val firstLineTop = if (firstLineBounds.top < baseline) {
            baseline - firstLineBounds.top
        } else {
            textLayout.layout.topPadding
        }
        // A single-line layout reuses the first line's bounds instead of measuring again.
        val lastLineBounds = if (textLayout.lineCount == 1) {
            firstLineBounds
        } else {
            TextBoundsCalculator.getBounds(
                paint,
                charSequence,
                textLayout.layout.getLineStart(textLayout.lineCount - 1),
                textLayout.layout.getLineEnd(textLayout.lineCount - 1)
            )
        }
        val lastBaseline = textLayout.layout.getLineDescent(textLayout.lineCount - 1)
        // The same comparison runs against the last line's descent; e.g. bounds bottom 7 with
        // descent 5 gives 2, otherwise bottomPadding applies.
        val lastLineBottom = if (lastLineBounds.bottom > lastBaseline) {
            lastLineBounds.bottom - lastBaseline
        } else {
            textLayout.layout.bottomPadding
        }

        if (firstLineTop == 0 && lastLineBottom == 0) {
            return EMPTY_PADDING
        }
        return pack(firstLineTop, lastLineBottom)
    }

    fun hasEllipsis(layout: Layout, line: Int): Boolean {
        // True when the layout hid at least one character of this line behind an ellipsis.
        return layout.getEllipsisCount(line) > 0
    }
}
