/*
 * Holds two color constants as longs, each made by ColorUtils.normalize from a raw value and
 * returned by a static getter.
 */
package unnamed;

public abstract class DefaultColors2 {
    public static final long secondaryColor;
    public static final long white = ColorUtils.normalize(4294967295L);

    static {
        secondaryColor = ColorUtils.normalize(4291546059L);
    }

    public static final long getSecondaryColor() {
        return secondaryColor;
    }

    public static final long getWhite() {
        return white;
    }
}
