/*
 * Maps a value from one float range onto another: inverseLerp finds its fraction in the source
 * range, interpolateClamped clamps that to [0, 1], and lerp scales it into the target range.
 */
package unnamed;

public final class FloatInterpolator {
    public static final FloatInterpolator INSTANCE = new FloatInterpolator();

    /**
     * Example: interpolateClamped(0, 100, 10, 20, 15) gives fraction 0.5 and returns 50; value 25
     * gives 1.5, clamped to 1, returning 100.
     */
    public final float interpolateClamped(float rangeStart, float rangeEnd, float lerpStart, float lerpEnd, float value) {
        return lerp(rangeStart, rangeEnd, Math.max(0.0f, Math.min(1.0f, inverseLerp(lerpStart, lerpEnd, value))));
    }

    public final float lerp(float start, float end, float amount) {
        return start + ((end - start) * amount);
    }

    public final float inverseLerp(float checkedValue, float maxValue, float minValue) {
        // Equal endpoints would divide by zero, so the fraction is taken as 0, which maps to
        // rangeStart.
        if (checkedValue == maxValue) {
            return 0.0f;
        }
        return ((minValue - checkedValue) / (maxValue - checkedValue));
    }
}
