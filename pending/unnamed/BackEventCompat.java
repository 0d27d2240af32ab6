/*
 * Holds a back-gesture event as four immutable values: touch position, progress and swipe edge.
 * One constructor takes the values directly. The other reads each value from a platform BackEvent
 * through BackEventHelper and delegates, so both set the same fields. Getters expose progress,
 * edge and touch Y, and toString prints all four.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
    public static final Companion Companion = new Companion(null);
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * Has no state or behaviour of its own; its one instance is the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public BackEventCompat(BackEvent backEvent) {
        this(BackEventHelper.INSTANCE.getTouchX(backEvent), BackEventHelper.INSTANCE.getTouchY(backEvent), BackEventHelper.INSTANCE.getProgress(backEvent), BackEventHelper.INSTANCE.getSwipeEdge(backEvent));
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public final float getProgress() {
        return this.progress;
    }

    public final int getSwipeEdge() {
        return this.swipeEdge;
    }

    public final float getTouchY() {
        return this.touchY;
    }

    public String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
