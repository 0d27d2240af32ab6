/*
 * Singleton holding divider defaults. The thickness is copied once from the theme stroke width
 * when the class loads. The color is resolved from the outline-variant theme color on every read,
 * inside its own composer group.
 */
package unnamed;

/**
 * 分割线默认的参数
 */
public final class DividerDefaults {
    public final static DividerDefaults INSTANCE = new DividerDefaults();

    public final static float thickness = ThemeDefaults.INSTANCE.getStrokeWidth();

    public final long getColor(GroupComposer composer, int index) {
        // This movable group must be closed by endMovableGroup below on every path; the same key
        // is used for the trace event.
        composer.startMovableGroup(77461041);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(77461041, index, -1, "androidx.compose.material3.DividerDefaults.<get-color> (Divider.kt:115)");
        }
        long j = ColorSchemeValues.toColor(ThemeDefaults.INSTANCE.getOutlineVariantColor(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endMovableGroup();
        return j;
    }

    public final float getThickness() {
        return DividerDefaults.thickness;
    }
}
