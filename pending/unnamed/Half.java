/*
 * Stores half-precision floats as raw short bit patterns: sign in bit 15, a 5-bit exponent, then a
 * 10-bit mantissa. Companion.toHalfBits narrows a float to these bits and toFloat widens them
 * back. fromBits passes a pattern through unchanged, and fromFloat feeds toHalfBits into it.
 */
package unnamed;

public abstract class Half implements Comparable {
    /**
     * Must stay above ONE and NEGATIVE_ONE. Static fields initialize in order, and their fromFloat
     * calls would otherwise reach a null Companion.
     */
    public static final Companion Companion = new Companion(null);
    public static final short EPSILON = fromBits((short) 5120);
    public static final short NEGATIVE_MAX_VALUE = fromBits((short) -1025);
    public static final short MAX_VALUE = fromBits((short) 31743);
    public static final short MIN_NORMAL = fromBits((short) 1024);
    public static final short MIN_VALUE = fromBits((short) 1);
    public static final short NaN = fromBits((short) 32256);
    public static final short NEGATIVE_INFINITY = fromBits((short) -1024);
    public static final short NEGATIVE_ZERO = fromBits((short) -32768);
    public static final short POSITIVE_INFINITY = fromBits((short) 31744);
    public static final short POSITIVE_ZERO = fromBits((short) 0);
    public static final short ONE = fromFloat(1.0f);
    public static final short NEGATIVE_ONE = fromFloat(-1.0f);
    /**
     * Set in the static block below; only toFloat's subnormal path reads it.
     */
    public static final float HALF;

    static {
        FloatCompanionObject floatCompanion = FloatCompanionObject.INSTANCE;
        HALF = Float.intBitsToFloat(1056964608);
    }

    public static short fromFloat(float f) {
        return fromBits(Companion.toHalfBits(f));
    }

    public static short fromBits(short v) {
        return v;
    }

    public static final float toFloat(short $this$toFloat$iv) {
        short integer = $this$toFloat$iv;
        int sign = 32768 & integer;
        // Bits 10..14 give an exponent of 0..31. Exponent 0 means zero or subnormal, and 31 means
        // infinity or NaN.
        int exp = (integer & 65535) >>> 10 & 31;
        int mant = integer & 1023;
        int outMant;
        if (exp == 0) {
            if (mant != 0) {
                // subnormal: place the mantissa under the exponent of 0.5f and subtract 0.5f
                FloatCompanionObject floatCompanion = FloatCompanionObject.INSTANCE;
                float result = Float.intBitsToFloat(mant + 1056964608) - HALF;
                return sign != 0 ? -result : result;
            }
            exp = 0;
            outMant = 0;
        } else {
            // Normal values shift the mantissa to the top of the float's 23 bits and add 112 to
            // the exponent. For example, half 1.0 is bits 15360, so exp 15 becomes 127 and the
            // result is 127 << 23, which is 1.0f.
            outMant = mant << 13;
            if (exp == 31) {
                // infinity or NaN; NaN stays quiet
                exp = 255;
                if (outMant != 0) {
                    outMant |= 4194304;
                }
            } else {
                exp += 112;
            }
        }
        // sign still sits at bit 15, so shifting it by 16 moves it to bit 31.
        int outBits = exp << 23 | sign << 16 | outMant;
        FloatCompanionObject floatCompanion = FloatCompanionObject.INSTANCE;
        return Float.intBitsToFloat(outBits);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final short toHalfBits(float $this$toHalfBits) {
            int floatBits = Float.floatToRawIntBits($this$toHalfBits);
            int sign = floatBits >>> 31;
            int exp = floatBits >>> 23 & 255;
            int mant = 8388607 & floatBits;
            int outExp = 31;
            int outMant = 0;
            int bits;
            if (exp == 255) {
                // infinity or NaN
                if (mant != 0) {
                    // Any NaN maps to mantissa 512, so a payload held only in the 13 dropped bits
                    // still gives NaN rather than infinity.
                    outMant = 512;
                }
                bits = sign << 15 | outExp << 10 | outMant;
            } else {
                exp -= 112;
                if (exp >= 31) {
                    // overflow becomes infinity
                    outExp = 31;
                    bits = sign << 15 | outExp << 10 | outMant;
                } else if (exp <= 0) {
                    // subnormal half or zero
                    if (exp >= -10) {
                        // For exponents -10..0, the implicit leading bit is restored and shifted
                        // right by 1 - exp. Bit 12 then rounds up by adding 8192 before the final
                        // shift by 13. Anything smaller flushes to a signed zero.
                        int shifted = (8388608 | mant) >> 1 - exp;
                        outExp = 0;
                        outMant = ((shifted & 4096) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        outExp = 0;
                    }
                    bits = sign << 15 | outExp << 10 | outMant;
                } else {
                    outMant = mant >> 13;
                    // Bit 12 is the highest of the 13 dropped bits. A mantissa of all ones plus
                    // this carry overflows into the exponent, which is why the sum is formed from
                    // exp << 10 | outMant.
                    if ((floatBits & 4096) != 0) {
                        // round up, letting a carry move into the exponent
                        bits = (exp << 10 | outMant) + 1 | sign << 15;
                    } else {
                        outExp = exp;
                        bits = sign << 15 | outExp << 10 | outMant;
                    }
                }
            }
            return (short) bits;
        }
    }
}
