/*
 * Holds four packed color values for a button and hands back the right one as composable state.
 * backgroundColor and contentColor each pick the enabled or disabled value from the flag, wrap it
 * with ColorSpace.colorOf and pass it to ScrollStateHelper.rememberUpdatedState, with no animation
 * call. Each runs inside its own movable group on the supplied Composer, so it is meant to be
 * called during composition. Instances are immutable, and equals and hashCode use the same four
 * fields through ColorSpace helpers, so two instances built from equal colors compare and hash
 * alike.
 */
package unnamed;

public final class ButtonColors implements ButtonColorsSpec {
    public final long enabledBackground;
    public final long enabledContent;
    public final long disabledBackground;
    public final long disabledContent;

    /**
     * Tracing is opened and closed under the same isTraceInProgress check, and the movable group
     * is ended last, so the composer's group stack is balanced again when the method returns.
     */
    @Override
    public BooleanState backgroundColor(boolean enabled, Composer $composer, int $changed) {
        $composer.startMovableGroup(-655254499);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-655254499, $changed, -1, "androidx.compose.material.DefaultButtonColors.backgroundColor (Button.kt:585)");
        }
        BooleanState color = ScrollStateHelper.rememberUpdatedState(ColorSpace.colorOf(enabled ? this.enabledBackground : this.disabledBackground), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endMovableGroup();
        return color;
    }

    @Override
    public BooleanState contentColor(boolean enabled, Composer $composer, int $changed) {
        $composer.startMovableGroup(-2133647540);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2133647540, $changed, -1, "androidx.compose.material.DefaultButtonColors.contentColor (Button.kt:590)");
        }
        BooleanState color = ScrollStateHelper.rememberUpdatedState(ColorSpace.colorOf(enabled ? this.enabledContent : this.disabledContent), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endMovableGroup();
        return color;
    }

    /**
     * The marker argument is ignored; this overload only forwards to the four-color constructor.
     */
    public ButtonColors(long enabledBackground, long enabledContent, long disabledBackground, long disabledContent, DefaultConstructorMarker marker) {
        this(enabledBackground, enabledContent, disabledBackground, disabledContent);
    }

    public ButtonColors(long enabledBackground, long enabledContent, long disabledBackground, long disabledContent) {
        this.enabledBackground = enabledBackground;
        this.enabledContent = enabledContent;
        this.disabledBackground = disabledBackground;
        this.disabledContent = disabledContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ButtonColors.class != other.getClass()) {
            return false;
        }
        ButtonColors that = (ButtonColors) other;
        if (!ColorSpace.colorEquals(this.enabledBackground, that.enabledBackground)) {
            return false;
        }
        if (!ColorSpace.colorEquals(this.enabledContent, that.enabledContent)) {
            return false;
        }
        if (!ColorSpace.colorEquals(this.disabledBackground, that.disabledBackground)) {
            return false;
        }
        if (ColorSpace.colorEquals(this.disabledContent, that.disabledContent)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the four color hashes in field order with multiplier 31, wrapping on int overflow;
     * hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public int hashCode() {
        return ((ColorSpace.colorHashCode(this.enabledBackground) * 31 + ColorSpace.colorHashCode(this.enabledContent)) * 31 + ColorSpace.colorHashCode(this.disabledBackground)) * 31 + ColorSpace.colorHashCode(this.disabledContent);
    }
}
