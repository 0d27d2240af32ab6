/*
 * Sets a line height on a range of text by rewriting the font's ascent and descent, splitting the
 * extra space between above and below by topRatio. The metrics are computed once, on the first
 * chooseHeight call with a positive line height. They are cached in the four first/other fields
 * and reused for every later line. The first line can keep its original ascent when alignTop is
 * set, and the last line its original descent when alignBottom is set.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/*
 * Line height span which tries to set given line ratio
 * on top of the characters on specified lines.
 */
public final class TopRatioLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;
    public final int firstLine;
    public final int lastLine;
    public final boolean alignTop;
    public final boolean alignBottom;

    public int ascentAdjust;
    public int descentAdjust;
    public final float topRatio;

    public TopRatioLineHeightSpan(float lineHeight,
                                  int firstLine,
                                  int lastLine,
                                  boolean alignTop,
                                  boolean alignBottom,
                                  float topRatio) {
        this.lineHeight = lineHeight;
        this.firstLine = firstLine;
        this.lastLine = lastLine;

        this.alignTop = alignTop;
        this.alignBottom = alignBottom;

        this.topRatio = topRatio;
        this.firstAscent = Integer.MIN_VALUE;
        this.otherAscent = Integer.MIN_VALUE;
        this.otherDescent = Integer.MIN_VALUE;
        this.firstDescent = Integer.MIN_VALUE;

        // A topRatio of -1 means computeMetrics takes the ratio from the font, as |ascent| over
        // line height.
        if ((0f <= topRatio && topRatio <= 1f) || topRatio == -1f) {
            // conditions are satisfied
        } else {
            throw new IllegalStateException(
                    "topRatio should be in [0..1] range or -1".toString()
            );
        }
    }

    public int otherAscent;
    public int otherDescent;
    public int firstAscent;
    public int firstDescent;

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        if (TextMetrics.getLineHeight(fm) <= 0) {
            return;
        }

        // start and end are the line's text offsets, compared directly with firstLine and
        // lastLine.
        boolean isFirstLine = start == this.firstLine;
        boolean isLastLine = end == this.lastLine;

        // A single line aligned at both ends keeps the font's metrics untouched.
        if (isFirstLine && isLastLine && this.alignTop && this.alignBottom) {
            return;
        }

        // Integer.MIN_VALUE marks the cache as unfilled; a span made by copyWith starts unfilled
        // again.
        if (firstAscent == Integer.MIN_VALUE) {
            computeMetrics(fm);
        }

        fm.ascent = isFirstLine ? this.firstAscent : this.otherAscent;
        fm.descent = isLastLine ? this.firstDescent : this.otherDescent;
    }

    public final void computeMetrics(Paint.FontMetricsInt fmi) {
        int originalHeight = TextMetrics.getLineHeight(fmi);
        int targetHeight = (int) ((float) (float) Math.ceil(this.lineHeight));
        int extra = targetHeight - originalHeight;

        float ratio = this.topRatio;
        
        if (ratio == -1f) {
            ratio = Math.abs((float) fmi.ascent) / (float) TextMetrics.getLineHeight(fmi);
        }

        // Example with getLineHeight 20, ascent -16, descent 4, lineHeight 30.2 and ratio 0.25:
        // target is 31 and extra is 11. descentExtra is ceil(8.25) = 9, so otherDescent is 13 and
        // otherAscent is -18. The extra 11 is split 2 above and 9 below.
        int descentExtra = (int) ((float) (extra <= 0 ? Math.ceil(extra * ratio) : Math.ceil(extra * (1f - ratio))));

        this.otherDescent = descentExtra + fmi.descent;
        this.otherAscent = otherDescent - targetHeight;

        this.firstAscent = alignTop ? fmi.ascent : otherAscent;
        this.firstDescent = alignBottom ? fmi.descent : otherDescent;

        // Both adjustments are 0 on aligned ends and otherwise equal the space added: 2 and 9 in
        // the example.
        this.ascentAdjust = fmi.ascent - firstAscent;
        this.descentAdjust = firstDescent - fmi.descent;
    }

    public TopRatioLineHeightSpan copyWith(int firstLine, int lastLine, boolean alignTop) {
        return new TopRatioLineHeightSpan(
                lineHeight,
                firstLine,
                lastLine,
                alignTop,
                alignBottom,
                topRatio
        );
    }

    public boolean isAlignBottom() {
        return alignBottom;
    }

    public int getAscentAdjust() {
        return ascentAdjust;
    }

    public int getDescentAdjust() {
        return descentAdjust;
    }
}
