/*
 * Line height is descent minus ascent; on Android the ascent is negative, so both extents add up.
 */
package unnamed;

import android.graphics.Paint;

public abstract class TextMetrics {
    public static final int getLineHeight(Paint.FontMetricsInt fontMetrics) {
        return fontMetrics.descent - fontMetrics.ascent;
    }


}
