/*
 * Singleton that returns an activity's current window bounds through WindowMetrics, which needs
 * API level 30 or higher. A null activity fails the parameter check.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class WindowBoundsHelper {
    public static final WindowBoundsHelper INSTANCE = new WindowBoundsHelper();

    public final Rect getWindowBounds(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Rect rect = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(rect, "activity.windowManager.currentWindowMetrics.bounds");
        return rect;
    }
}
