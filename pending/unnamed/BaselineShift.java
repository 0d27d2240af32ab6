/*
 * Treats a float multiplier as a value type: the static Impl methods compute equality, hash and
 * text from a raw float, and the instance overrides pass their own field to them, so a raw float
 * and its boxed instance agree. Superscript, Subscript and None hold raw floats rather than
 * instances, and box wraps a raw float in a new instance when an object is needed.
 */
package unnamed;

public final class BaselineShift {
    public static final boolean equalsImpl0(float arg0, float arg1) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Float.compare(arg0, arg1) == 0;
    }

    public static float constructorImpl(float multiplier) {
        return multiplier;
    }

    public static String toStringImpl(float multiplier) {
        return "BaselineShift(multiplier=" + multiplier + ')';
    }

    public static int hashCodeImpl(float multiplier) {
        return Float.hashCode(multiplier);
    }

    public static boolean equalsImpl(float multiplier, Object other) {
        // A null other fails instanceof, so it yields false.
        if (!(other instanceof BaselineShift)) {
            return false;
        }
        return Float.compare(multiplier, ((BaselineShift) other).getMultiplier()) == 0;
    }

    public static final BaselineShift box(float multiplier) {
        return new BaselineShift(multiplier);
    }

    public static final float getNoneValue() {
        return None;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.multiplier);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.multiplier, other);
    }

    @Override
    public String toString() {
        return toStringImpl(this.multiplier);
    }

    public final float multiplier;
    /**
     * Created through the marker constructor, which just delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public static final float Superscript = constructorImpl(0.5F);
    public static final float Subscript = constructorImpl(-0.5F);
    public static final float None = constructorImpl(0.0F);

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public final float getMultiplier() {
        return this.multiplier;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the raw None value, 0.0, not a boxed instance.
         */
        public final float getNone() {
            return BaselineShift.getNoneValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
