/*
 * Linearly interpolates between start and stop by fraction and passes the result through
 * FloatUnit.of.
 */
package unnamed;

public abstract class FloatLerps {
    public static final float lerp(float start, float stop, float fraction) {
        return FloatUnit.of(MathHelpers.lerp(start, stop, fraction));
    }
}
