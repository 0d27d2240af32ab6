/*
 * Provides shared float vectors of one to four components, all set to positive or all set to
 * negative infinity, plus a factory for a float AnimatableValue. The eight vectors are built once
 * through VectorFactory when the class loads and are handed out by plain getters.
 * createAnimatable$default lets a caller leave out the threshold.
 */
package unnamed;

/**
 * Infinity related constants.
 */
public abstract class InfinityConstants {
    /** Positive Infinity Vector1D. */
    public static final Vector1D positiveInfinity1D = VectorFactory.vector1D(Float.POSITIVE_INFINITY);

    /** Positive Infinity Vector2D. */
    public static final Vector2D positiveInfinity2D =
            VectorFactory.vector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /** Positive Infinity Vector3D. */
    public static final Vector3D positiveInfinity3D =
            VectorFactory.vector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /** Positive Infinity Vector4D. */
    public static final Vector4D positiveInfinity4D = VectorFactory.vector4D(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
    );

    /** Negative Infinity Vector1D. */
    public static final Vector1D negativeInfinity1D = VectorFactory.vector1D(Float.NEGATIVE_INFINITY);

    /** Negative Infinity Vector2D. */
    public static final Vector2D negativeInfinity2D =
            VectorFactory.vector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /** Negative Infinity Vector3D. */
    public static final Vector3D negativeInfinity3D =
            VectorFactory.vector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /** Negative Infinity Vector4D. */
    public static final Vector4D negativeInfinity4D = VectorFactory.vector4D(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
    );

    /**
     * Boxes both floats and pairs the initial value with the float vector converter; the
     * visibility threshold goes in as the third constructor argument.
     */
    public static final AnimatableValue createAnimatable(float initialValue, float visibilityThreshold) {
        return new AnimatableValue(Float.valueOf(initialValue),
                VectorConverters.getFloatConverter(FloatCompanion.INSTANCE),
                Float.valueOf(visibilityThreshold), null, 8, null);
    }

    // Bit 2 of the mask marks a left-out threshold, which then falls back to 0.01.
    public static AnimatableValue createAnimatable$default(float initialValue, float visibilityThreshold,
            int mask, Object marker) {
        // Example: mask 2 with threshold 5 gives 0.01, while mask 0 with threshold 5 keeps 5;
        // other mask bits and the marker have no effect.
        return createAnimatable(initialValue, (mask & 2) != 0 ? 0.01F : visibilityThreshold);
    }

    /**
     * Each getter returns the same instance on every call; no copy is made here.
     */
    public static final Vector1D getNegativeInfinity1D() {
        return negativeInfinity1D;
    }

    public static final Vector2D getNegativeInfinity2D() {
        return negativeInfinity2D;
    }

    public static final Vector3D getNegativeInfinity3D() {
        return negativeInfinity3D;
    }

    public static final Vector4D getNegativeInfinity4D() {
        return negativeInfinity4D;
    }

    public static final Vector1D getPositiveInfinity1D() {
        return positiveInfinity1D;
    }

    public static final Vector2D getPositiveInfinity2D() {
        return positiveInfinity2D;
    }

    public static final Vector3D getPositiveInfinity3D() {
        return positiveInfinity3D;
    }

    public static final Vector4D getPositiveInfinity4D() {
        return positiveInfinity4D;
    }

}
