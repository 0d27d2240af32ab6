/*
 * Reads the four safe-inset distances of a DisplayCutout through one shared stateless instance.
 * Each getter rejects a null cutout, then forwards to the matching platform getter.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutInsets {
    public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

    /**
     * Returns the platform's safe bottom inset unchanged, so units and values are exactly what
     * DisplayCutout reports; the other three getters follow the same pattern.
     */
    public final int getBottomInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetBottom();
    }

    public final int getLeftInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetLeft();
    }

    public final int getRightInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetRight();
    }

    public final int getTopInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetTop();
    }
}
