/*
 * Holds default drawer styling: a fixed 16 dp elevation and a scrim color read from the current
 * Material theme during composition.
 */
package unnamed;

public final class DrawerDefaults {
    public static final float DrawerElevation = DpUtils.dp(16);
    public static final DrawerDefaults INSTANCE = new DrawerDefaults();

    public final float getElevation() {
        return DrawerElevation;
    }

    public final long getScrimColor(Composer composer, int i) {
        // The group opened here is closed before the only return, which keeps the composer's group
        // nesting balanced; tracing runs only while a trace is in progress.
        composer.startReplaceableGroup(617225966);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(617225966, i, -1, "androidx.compose.material.DrawerDefaults.<get-scrimColor> (Drawer.kt:775)");
        }
        // The on-surface color with alpha set to 0.32; mask 14 keeps the other three channels
        // unchanged.
        long p = ColorValues.copy$default(MaterialTheme.INSTANCE.getColors(composer, 6).getOnSurface(), 0.32f, 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return p;
    }
}
