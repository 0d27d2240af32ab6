/*
 * Turns a packed color into a vector by first converting it into the registry's conversion space,
 * then reading its four components out of the converted value.
 */
package unnamed;

public final class ColorToVectorConverter extends Lambda implements Function1 {
    public static final ColorToVectorConverter INSTANCE = new ColorToVectorConverter();

    public ColorToVectorConverter() {
        super(1);
    }

    public final Vector4D convert(long color) {
        long converted = ColorValue.convert(color, ColorSpaceRegistry.INSTANCE.conversionSpace());
        float red = ColorValue.getRed(converted);
        float green = ColorValue.getGreen(converted);
        float blue = ColorValue.getBlue(converted);
        float alpha = ColorValue.getAlpha(converted);
        // Alpha goes first, so the vector is (alpha, red, green, blue), which is the order the
        // reverse converter reads back.
        return new Vector4D(alpha, red, green, blue);
    }

    @Override
    public Object invoke(Object p1) {
        return this.convert(((ColorValue) p1).unbox());
    }
}
