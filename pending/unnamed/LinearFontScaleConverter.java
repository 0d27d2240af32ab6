/*
 * Converts sizes by one constant factor: a() multiplies by fontScale and b() divides by it, so b
 * undoes a for any non-zero scale. Example: with fontScale 1.5, a(12) gives 18 and b(18) gives 12.
 */
package unnamed;

public final class LinearFontScaleConverter implements qpc {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float a(float sp) {
        return sp * fontScale;
    }

    @Override
    public float b(float scaledSize) {
        return scaledSize / fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter converter = (LinearFontScaleConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(fontScale, converter.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + fontScale + ")";
    }
}
