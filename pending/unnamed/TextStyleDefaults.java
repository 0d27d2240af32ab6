/*
 * Holds one shared Typography in which a single style argument is given: 16 sp text, normal
 * weight, default font family, 0.5 sp letter spacing and 24 sp line height. Every other style
 * argument is left null.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final Typography DefaultTextStyle = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, FontFamily.Companion.getDefault(), null, TextUnitKt.getSp(0.5), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16645977, null), null, null, null, null, null, 32255, null);

    public static final Typography getDefaultTextStyle() {
        return DefaultTextStyle;
    }
}
