/*
 * Builds a two-way converter between packed colors and four-component vectors, pairing the shared
 * color-to-vector step with a vector-to-color step for the given color space.
 */
package unnamed;

public final class ColorConverterFactory extends Lambda implements Function1 {
    public static final ColorConverterFactory INSTANCE = new ColorConverterFactory();

    public ColorConverterFactory() {
        super(1);
    }

    public final TwoWayConverter createConverter(ColorSpace colorSpace) {
        return TwoWayConverters.create(ColorToVectorConverter.INSTANCE, new VectorToColorConverter(colorSpace));
    }

    @Override
    public Object invoke(Object p1) {
        return this.createConverter((ColorSpace)p1);
    }
}
