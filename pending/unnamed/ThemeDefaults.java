/*
 * Singleton exposing two fixed theme defaults: the OutlineVariant color key and a stroke width
 * equal to DpUtils.dp(1.0F). Both are set once when the class loads.
 */
package unnamed;

public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();
    public static final ColorSchemeKey outlineVariantColor;
    public static final float defaultStrokeWidth;

    public final ColorSchemeKey getOutlineVariantColor() {
        return outlineVariantColor;
    }

    public final float getStrokeWidth() {
        return defaultStrokeWidth;
    }

    static {
        outlineVariantColor = ColorSchemeKey.OutlineVariant;
        defaultStrokeWidth = DpUtils.dp(1.0F);
    }
}
