/*
 * Produces android ColorFilter objects, either by unwrapping a wrapper or by building one from a
 * tint color and a blend mode.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public abstract class ColorFilterFactory {
    public static final ColorFilter toColorFilter(ColorFilterWrapper colorFilter) {
        return colorFilter.getAndroidColorFilter();
    }

    public static final ColorFilter createColorFilter(long tintColor, int tintBlendMode) {
        ColorFilter colorFilter;
        // API 29 and later use the blend-mode helper; older releases use PorterDuffColorFilter
        // with an ARGB int and a mapped PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = BlendModeColorFilterHelper.INSTANCE.create(tintColor, tintBlendMode);
        } else {
            colorFilter = new PorterDuffColorFilter(ColorUtils.toArgb(tintColor), BlendModeMapping.toPorterDuffMode(tintBlendMode));
        }
        return colorFilter;
    }
}
