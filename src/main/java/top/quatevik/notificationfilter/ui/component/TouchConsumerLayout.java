/*
 * Acts as a nested-scrolling parent that accepts only vertical nested scrolls from its children.
 * It takes none of the distance before the child scrolls, then claims every pixel of vertical
 * scroll the child could not use. The child is left with no vertical remainder. The masked
 * constructor maps the shorter constructors onto the three-argument one, filling defaults.
 */
package top.quatevik.notificationfilter.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.NestedScrollingParent3;

public final class TouchConsumerLayout extends FrameLayout implements NestedScrollingParent3 {

    public TouchConsumerLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public TouchConsumerLayout(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4: the given attrs are kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    // Bits 2 and 4 of the mask select the default attrs and style.
    public TouchConsumerLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 with attrs A and style 7 calls the three-argument constructor with A
        // and 0.
        this(context,  (mask & 2) != 0 ? null : attrs,  (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TouchConsumerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull final View child, @NonNull final View target, final int axes, final int type) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
    }

    @Override
    public boolean onStartNestedScroll(@NonNull final View child, @NonNull final View target, final int axes, final int type) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        // The value 2 is ViewCompat.SCROLL_AXIS_VERTICAL. A request for both axes (3) or
        // horizontal only (1) is refused, and then no other callback here runs for that scroll.
        return axes == 2;
    }

    @Override
    public void onStopNestedScroll(@NonNull final View target, final int type) {
        Intrinsics.checkNotNullParameter(target, "target");
    }

    @Override
    public void onNestedScroll(@NonNull final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Forwards to the seven-argument overload with a fresh array. The value written to that
        // array is never read here.
        this.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[]{0, 0});
    }

    @Override
    public void onNestedPreScroll(@NonNull final View target, final int dx, final int dy, @NonNull final int[] consumed, final int type) {
        // Nothing is written to consumed, so the child always gets the full distance first.
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
    }

    @Override
    public void onNestedScroll(@NonNull final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type, @NonNull final int[] consumed) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        // Claims all leftover vertical distance and never any horizontal distance. For example, if
        // a 50px drag scrolls the child 30px, dyUnconsumed is 20 and consumed[1] becomes 20,
        // leaving the child nothing over.
        consumed[1] = dyUnconsumed;
    }

}
