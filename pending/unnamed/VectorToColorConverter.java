/*
 * Turns a four-component vector back into a packed color in the color space it was built with.
 */
package unnamed;

public final class VectorToColorConverter extends Lambda implements Function1 {
    public final ColorSpace colorSpace;

    public VectorToColorConverter(ColorSpace colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    public final long convert(Vector4D vector) {
        // Clamps first, v1 and v2 to [0, 1] and v3 and v4 to [-0.5, 0.5], so -0.7 becomes -0.5,
        // then builds the color in the conversion space.
        return ColorValue.convert(ColorFactory.create(Ranges.coerceIn(vector.getV2(), 0.0F, 1.0F), Ranges.coerceIn(vector.getV3(), -0.5F, 0.5F), Ranges.coerceIn(vector.getV4(), -0.5F, 0.5F),
                Ranges.coerceIn(vector.getV1(), 0.0F, 1.0F), ColorSpaceRegistry.INSTANCE.conversionSpace()), this.colorSpace);
    }

    @Override
    public Object invoke(Object p1) {
        return ColorValue.box(this.convert((Vector4D)p1));
    }
}
