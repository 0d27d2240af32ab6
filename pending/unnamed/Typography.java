/*
 * Holds thirteen text styles, namely six headings, two subtitles, two body styles, button, caption
 * and overline, with value-based equals, hashCode and toString. The primary constructor stores the
 * styles as given. The font-family constructor first passes each one through
 * TypographyDefaults.withDefaultFontFamily. The masked constructor puts built-in defaults in place
 * of the arguments whose bits are set, then calls the font-family constructor. a(), b() and c()
 * expose body2, button and subtitle1.
 */
package unnamed;

public final class Typography {

    /**
     * Field order matches the primary constructor's parameter order and the bit order of the mask
     * in the masked constructor, from h1 at bit value 2 to overline at 8192.
     */
    public final TextStyle h1Style;
    public final TextStyle h2Style;
    public final TextStyle h3Style;
    public final TextStyle h4Style;
    public final TextStyle h5Style;
    public final TextStyle h6Style;
    public final TextStyle subtitle1Style;
    public final TextStyle subtitle2Style;
    public final TextStyle body1Style;
    public final TextStyle body2Style;
    public final TextStyle buttonStyle;
    public final TextStyle captionStyle;
    public final TextStyle overlineStyle;

    /**
     * Only three styles have accessors; the rest are read through the public fields.
     */
    public final TextStyle a() {
        return body2Style;
    }

    public final TextStyle b() {
        return buttonStyle;
    }

    public final TextStyle c() {
        return subtitle1Style;
    }

    /**
     * Compares all thirteen styles in declaration order and returns false for any other type; add
     * any new style here and in hashCode together.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Typography) {
            Typography typography = (Typography) other;
            return Intrinsics.areEqual(this.h1Style, typography.h1Style) && Intrinsics.areEqual(this.h2Style, typography.h2Style) && Intrinsics.areEqual(this.h3Style, typography.h3Style) && Intrinsics.areEqual(this.h4Style, typography.h4Style) && Intrinsics.areEqual(this.h5Style, typography.h5Style) && Intrinsics.areEqual(this.h6Style, typography.h6Style) && Intrinsics.areEqual(this.subtitle1Style, typography.subtitle1Style) && Intrinsics.areEqual(this.subtitle2Style, typography.subtitle2Style) && Intrinsics.areEqual(this.body1Style, typography.body1Style) && Intrinsics.areEqual(this.body2Style, typography.body2Style) && Intrinsics.areEqual(this.buttonStyle, typography.buttonStyle) && Intrinsics.areEqual(this.captionStyle, typography.captionStyle) && Intrinsics.areEqual(this.overlineStyle, typography.overlineStyle);
        }
        return false;
    }

    /**
     * Folds the thirteen style hashes in declaration order with multiplier 31, wrapping on int
     * overflow; for two styles this would be h1 * 31 + h2. It calls hashCode on each field, so a
     * null style throws NullPointerException here.
     */
    public int hashCode() {
        return (((((((((((((((((((((((this.h1Style.hashCode() * 31) + this.h2Style.hashCode()) * 31) + this.h3Style.hashCode()) * 31) + this.h4Style.hashCode()) * 31) + this.h5Style.hashCode()) * 31) + this.h6Style.hashCode()) * 31) + this.subtitle1Style.hashCode()) * 31) + this.subtitle2Style.hashCode()) * 31) + this.body1Style.hashCode()) * 31) + this.body2Style.hashCode()) * 31) + this.buttonStyle.hashCode()) * 31) + this.captionStyle.hashCode()) * 31) + this.overlineStyle.hashCode();
    }

    /**
     * Labels drop the Style suffix of the field names, so body1Style prints as body1.
     */
    public String toString() {
        return "Typography(h1=" + this.h1Style + ", h2=" + this.h2Style + ", h3=" + this.h3Style + ", h4=" + this.h4Style + ", h5=" + this.h5Style + ", h6=" + this.h6Style + ", subtitle1=" + this.subtitle1Style + ", subtitle2=" + this.subtitle2Style + ", body1=" + this.body1Style + ", body2=" + this.body2Style + ", button=" + this.buttonStyle + ", caption=" + this.captionStyle + ", overline=" + this.overlineStyle + ')';
    }

    /**
     * Stores the arguments positionally, textStyle through textStyle13 as h1 through overline,
     * with no checks.
     */
    public Typography(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, TextStyle textStyle6, TextStyle textStyle7, TextStyle textStyle8, TextStyle textStyle9, TextStyle textStyle10, TextStyle textStyle11, TextStyle textStyle12, TextStyle textStyle13) {
        this.h1Style = textStyle;
        this.h2Style = textStyle2;
        this.h3Style = textStyle3;
        this.h4Style = textStyle4;
        this.h5Style = textStyle5;
        this.h6Style = textStyle6;
        this.subtitle1Style = textStyle7;
        this.subtitle2Style = textStyle8;
        this.body1Style = textStyle9;
        this.body2Style = textStyle10;
        this.buttonStyle = textStyle11;
        this.captionStyle = textStyle12;
        this.overlineStyle = textStyle13;
    }

    /**
     * Passes every style through TypographyDefaults.withDefaultFontFamily with the same
     * defaultFontFamily before the primary constructor stores it.
     */
    public Typography(FontFamily defaultFontFamily, TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle h6, TextStyle subtitle1, TextStyle subtitle2, TextStyle body1, TextStyle body2, TextStyle button, TextStyle caption, TextStyle overline) {
        this(TypographyDefaults.withDefaultFontFamily(h1, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(h2, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(h3, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(h4, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(h5, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(h6, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(subtitle1, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(subtitle2, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(body1, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(body2, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(button, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(caption, defaultFontFamily), TypographyDefaults.withDefaultFontFamily(overline, defaultFontFamily));
    }

    /**
     * Bit value 1 of i puts FontFamily.Companion.a() in place of defaultFontFamily, and bit values
     * 2 through 8192 put a default built from TypographyDefaults.getDefaultTextStyle() in place of
     * h1 through overline. For example, i = 2050 (2 + 2048) replaces h1 and button and keeps the
     * other arguments as passed. The marker argument is never read.
     */
    public Typography(FontFamily defaultFontFamily, TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle h6, TextStyle subtitle1, TextStyle subtitle2, TextStyle body1, TextStyle body2, TextStyle button, TextStyle caption, TextStyle overline, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each default passes three text-unit values and a FontWeight.Companion value; in argument
        // order: h1 96, -1.5, 112; h2 60, -0.5, 72; h3 48, 0, 56; h4 34, 0.25, 36; h5 24, 0, 24;
        // h6 20, 0.15, 24; subtitle1 16, 0.15, 24; subtitle2 14, 0.1, 24; body1 16, 0.5, 24; body2
        // 14, 0.25, 20; button 14, 1.25, 16; caption 12, 0.4, 16; overline 10, 1.5, 16. h1 and h2
        // use weight b(), while h6, subtitle2 and button use c(), and the rest use d().
        this((i & 1) != 0 ? FontFamily.Companion.a() : defaultFontFamily, (i & 2) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(96), FontWeight.Companion.b(), null, null, null, null, TextUnits.fromDouble(-1.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(112), null, null, null, 0, 0, null, 16646009, null) : h1, (i & 4) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(60), FontWeight.Companion.b(), null, null, null, null, TextUnits.fromDouble(-0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(72), null, null, null, 0, 0, null, 16646009, null) : h2, (i & 8) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(48), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(56), null, null, null, 0, 0, null, 16646009, null) : h3, (i & 16) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(34), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromDouble(0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(36), null, null, null, 0, 0, null, 16646009, null) : h4, (i & 32) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(24), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(24), null, null, null, 0, 0, null, 16646009, null) : h5, (i & 64) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(20), FontWeight.Companion.c(), null, null, null, null, TextUnits.fromDouble(0.15d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(24), null, null, null, 0, 0, null, 16646009, null) : h6, (i & 128) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(16), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromDouble(0.15d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(24), null, null, null, 0, 0, null, 16646009, null) : subtitle1, (i & 256) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(14), FontWeight.Companion.c(), null, null, null, null, TextUnits.fromDouble(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(24), null, null, null, 0, 0, null, 16646009, null) : subtitle2, (i & 512) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(16), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromDouble(0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(24), null, null, null, 0, 0, null, 16646009, null) : body1, (i & 1024) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(14), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromDouble(0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(20), null, null, null, 0, 0, null, 16646009, null) : body2, (i & 2048) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(14), FontWeight.Companion.c(), null, null, null, null, TextUnits.fromDouble(1.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(16), null, null, null, 0, 0, null, 16646009, null) : button, (i & 4096) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(12), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromDouble(0.4d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(16), null, null, null, 0, 0, null, 16646009, null) : caption, (i & 8192) != 0 ? TextStyle.e(TypographyDefaults.getDefaultTextStyle(), 0L, TextUnits.fromInt(10), FontWeight.Companion.d(), null, null, null, null, TextUnits.fromDouble(1.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(16), null, null, null, 0, 0, null, 16646009, null) : overline);
    }
}
