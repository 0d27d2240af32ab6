/*
 * Drives an indeterminate linear progress animation. start lazily builds a repeating 333 ms
 * ObjectAnimator, and its ANIMATION_FRACTION property feeds setAnimationFraction on every frame.
 * Each frame recomputes three adjoining segments in defHeight, may rotate the colors held in
 * argbEvaluators, and invalidates the drawable. Each repeat advances segmentIndex through
 * spec.indicatorColors and sets restartPending, which updateColors then consumes to shift a new
 * color into the first slot. resetState runs before the animator starts, so the colors and the
 * index begin from the first color.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class IndeterminateAnimatorDelegate extends AnimatorDelegateBase {
    /**
     * Lets ObjectAnimator read and write animationFraction through this delegate's accessors.
     */
    public static final Property<IndeterminateAnimatorDelegate, Float> ANIMATION_FRACTION;

    public ObjectAnimator animator;
    public float animationFraction;
    public boolean restartPending;
    public int segmentIndex;
    public final IndicatorSpec spec;
    public Interpolator interpolator;

    static {
        ANIMATION_FRACTION = new Property<IndeterminateAnimatorDelegate, Float>(Float.class, "animationFraction") {
            @Override
            public Float get(IndeterminateAnimatorDelegate delegate) {
                return getAnimationFraction(delegate);
            }

            @Override
            public void set(IndeterminateAnimatorDelegate delegate, Float value) {
                delegate.setAnimationFraction(value.floatValue());
            }
        };
    }

    public IndeterminateAnimatorDelegate(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(3);
        // Starts at 1, as resetState also sets it, because color 0 is the one already placed in
        // every slot.
        segmentIndex = 1;
        spec = linearProgressIndicatorSpec;
        interpolator = new Interpolator();
    }

    public static int getSegmentIndex(IndeterminateAnimatorDelegate delegate) {
        return delegate.segmentIndex;
    }

    public static int setSegmentIndex(IndeterminateAnimatorDelegate delegate, int i) {
        delegate.segmentIndex = i;
        return i;
    }

    public static IndicatorSpec getSpec(IndeterminateAnimatorDelegate delegate) {
        return delegate.spec;
    }

    public static boolean setRestartPending(IndeterminateAnimatorDelegate delegate, boolean pending) {
        delegate.restartPending = pending;
        return pending;
    }

    public static float getAnimationFraction(IndeterminateAnimatorDelegate delegate) {
        return delegate.readAnimationFraction();
    }

    private float readAnimationFraction() {
        return animationFraction;
    }

    private void ensureAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            animator.setDuration(333);
            // A null interpolator gives linear timing; the easing is applied afterwards by
            // interpolator in updateSegments.
            animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the animator repeats until it is cancelled.
            animator.setRepeatCount(-1);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                    // Move on to the next indicator color with each cycle
                    IndeterminateAnimatorDelegate.setSegmentIndex(IndeterminateAnimatorDelegate.this, (IndeterminateAnimatorDelegate.getSegmentIndex(IndeterminateAnimatorDelegate.this) + 1) % IndeterminateAnimatorDelegate.getSpec(IndeterminateAnimatorDelegate.this).indicatorColors.length);
                    // With three colors, segmentIndex runs 1, 2, 0, 1, and the pending flag lets
                    // the next frame's updateColors bring that color in.
                    IndeterminateAnimatorDelegate.setRestartPending(IndeterminateAnimatorDelegate.this, true);
                }
            });
        }
    }

    /**
     * defHeight holds three segments as start/end pairs: 0 to a, a to b, and b to 1, where a is
     * the eased fraction and b is the eased fraction shifted by about one half.
     */
    private void updateSegments(int playtime) {
        defHeight[0] = 0.0f;
        float fraction = getFractionInRange(playtime, 0, 667);
        defHeight[2] = interpolator.getInterpolation(fraction);
        defHeight[1] = defHeight[2];
        defHeight[4] = interpolator.getInterpolation(fraction + 0.49925038f);
        defHeight[3] = defHeight[4];
        defHeight[5] = 1.0f;
    }

    @Override
    public void cancel() {
        // The animator exists only after start, so calling cancel before start does nothing.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void reset() {
        resetState();
    }

    @Override
    public void registerCallback(AnimationCallback animationCallback) {
    }

    @Override
    public void unregisterCallbacks() {
    }

    @Override
    public void start() {
        // ensureAnimator builds the animator once, and later starts reuse it.
        ensureAnimator();
        resetState();
        animator.start();
    }

    @Override
    public void stop() {
    }

    public final void updateColors() {
        // Rotation waits until the middle segment's end is below 1 and runs once per restart: slot
        // 2 drops its color, the others shift up, and slot 0 takes the current color. After
        // resetState all slots hold c0, so the next qualifying frame gives c1, c0, c0, and the one
        // after the first repeat gives c2, c1, c0.
        if (restartPending && defHeight[3] < 1.0f) {
            argbEvaluators[2] = argbEvaluators[1];
            argbEvaluators[1] = argbEvaluators[0];
            argbEvaluators[0] = ColorUtils.compositeARGBWithAlpha(spec.indicatorColors[segmentIndex], drawable.getAlpha());
            restartPending = false;
        }
    }

    public void resetState() {
        restartPending = true;
        segmentIndex = 1;
        // indicatorColors must be non-empty: index 0 is read here, and its length is the divisor
        // in the repeat listener.
        Arrays.fill(argbEvaluators, ColorUtils.compositeARGBWithAlpha(spec.indicatorColors[0], drawable.getAlpha()));
    }

    public void setAnimationFraction(float fraction) {
        animationFraction = fraction;
        // The animator's 0 to 1 fraction is scaled to milliseconds of the 333 ms cycle before
        // updateSegments uses it.
        updateSegments((int) (fraction * 333.0f));
        updateColors();
        drawable.invalidateSelf();
    }
}
