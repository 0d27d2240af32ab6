/*
 * Holds twelve packed colors for a checkbox and turns a toggle state into composable color state
 * for the checkmark, the box fill and the border. boxColor and borderColor share one shape: a
 * switch on the enabled flag and the ToggleableState picks a target color. An enabled checkbox
 * then passes it to ColorAnimationKt.animateColorAsState, while a disabled one hands it straight
 * to ScrollStateHelper.rememberUpdatedState. checkmarkColor takes no enabled flag and always goes
 * through the animation call. Each method works inside a movable group on the given Composer, so
 * it is meant for use during composition. Instances are immutable and compare by value.
 */
package unnamed;

public final class CheckboxColors {
    public final long checkedCheckmarkColor;
    public final long uncheckedCheckmarkColor;
    public final long checkedBoxColor;
    public final long uncheckedBoxColor;
    public final long disabledCheckedBoxColor;
    public final long disabledUncheckedBoxColor;
    public final long disabledIndeterminateBoxColor;
    public final long checkedBorderColor;
    public final long uncheckedBorderColor;
    public final long disabledCheckedBorderColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledIndeterminateBorderColor;

    /**
     * When enabled, On and Indeterminate share checkedBoxColor; only a disabled box gives
     * Indeterminate its own color. Enabled with Indeterminate yields checkedBoxColor, while
     * disabled with Indeterminate yields disabledIndeterminateBoxColor. A null state makes the
     * enum switch throw NullPointerException before any color is chosen.
     */
    public final BooleanState boxColor(boolean enabled, ToggleableState state, Composer $composer, int $changed) {
        $composer.startMovableGroup(360729865);
        // Tracing begins and ends under the same isTraceInProgress check, and the outer group is
        // closed after it, so the composer's group stack is balanced again on a normal return.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(360729865, $changed, -1, "androidx.compose.material3.CheckboxColors.boxColor (Checkbox.kt:429)");
        }
        long targetColor;
        if (enabled) {
            switch (state) {
                case On:
                case Indeterminate:
                    targetColor = this.checkedBoxColor;
                    break;
                case Off:
                    targetColor = this.uncheckedBoxColor;
                    break;
                // Not reached for the three enum constants; it lets targetColor be definitely
                // assigned before use.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            switch (state) {
                case On:
                    targetColor = this.disabledCheckedBoxColor;
                    break;
                case Indeterminate:
                    targetColor = this.disabledIndeterminateBoxColor;
                    break;
                case Off:
                    targetColor = this.disabledUncheckedBoxColor;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // The animated and the plain branch sit in movable groups with different keys, so
        // switching the enabled flag switches groups instead of reusing the other branch's
        // remembered slots.
        BooleanState color;
        if (enabled) {
            $composer.startMovableGroup(1143719550);
            // The tween's first argument is 100 when the state is Off and 50 for On or
            // Indeterminate, so checking and unchecking pass different values.
            color = ColorAnimationKt.animateColorAsState(targetColor, NavHostKt.tween(state == ToggleableState.Off ? 100 : 50, 0, null, 6, null), null, null, $composer, 0, 12);
            $composer.endMovableGroup();
        } else {
            $composer.startMovableGroup(1143719736);
            // Disabled colors skip the animation call; the target color is wrapped with
            // ColorSpace.colorOf and handed to rememberUpdatedState as is.
            color = ScrollStateHelper.rememberUpdatedState(ColorSpace.colorOf(targetColor), $composer, 0);
            $composer.endMovableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endMovableGroup();
        return color;
    }

    /**
     * With no enabled parameter, a disabled checkbox still goes through the animation call for its
     * checkmark. The choice uses == against Off rather than a switch, so Off picks
     * uncheckedCheckmarkColor and On, Indeterminate and even null pick checkedCheckmarkColor. The
     * tween argument is 100 for Off and 50 otherwise.
     */
    public final BooleanState checkmarkColor(ToggleableState state, Composer $composer, int $changed) {
        $composer.startMovableGroup(-507585681);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-507585681, $changed, -1, "androidx.compose.material3.CheckboxColors.checkmarkColor (Checkbox.kt:410)");
        }
        BooleanState animateColorAsState = ColorAnimationKt.animateColorAsState(state == ToggleableState.Off ? this.uncheckedCheckmarkColor : this.checkedCheckmarkColor, NavHostKt.tween(state == ToggleableState.Off ? 100 : 50, 0, null, 6, null), null, null, $composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endMovableGroup();
        return animateColorAsState;
    }

    /**
     * Compares all twelve colors with ColorSpace.colorEquals and stops at the first mismatch; it
     * checks the same fields that hashCode folds, so equal instances hash equally.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof CheckboxColors)) {
            return false;
        }
        CheckboxColors that = (CheckboxColors) other;
        if (!ColorSpace.colorEquals(this.checkedCheckmarkColor, that.checkedCheckmarkColor) || !ColorSpace.colorEquals(this.uncheckedCheckmarkColor, that.uncheckedCheckmarkColor) || !ColorSpace.colorEquals(this.checkedBoxColor, that.checkedBoxColor) || !ColorSpace.colorEquals(this.uncheckedBoxColor, that.uncheckedBoxColor) || !ColorSpace.colorEquals(this.disabledCheckedBoxColor, that.disabledCheckedBoxColor) || !ColorSpace.colorEquals(this.disabledUncheckedBoxColor, that.disabledUncheckedBoxColor) || !ColorSpace.colorEquals(this.disabledIndeterminateBoxColor, that.disabledIndeterminateBoxColor) || !ColorSpace.colorEquals(this.checkedBorderColor, that.checkedBorderColor) || !ColorSpace.colorEquals(this.uncheckedBorderColor, that.uncheckedBorderColor) || !ColorSpace.colorEquals(this.disabledCheckedBorderColor, that.disabledCheckedBorderColor) || !ColorSpace.colorEquals(this.disabledUncheckedBorderColor, that.disabledUncheckedBorderColor) || !ColorSpace.colorEquals(this.disabledIndeterminateBorderColor, that.disabledIndeterminateBorderColor)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the twelve color hashes in declaration order, multiplying the running total by 31
     * before each addition and letting int overflow wrap, so the order of the terms affects the
     * result.
     */
    @Override
    public int hashCode() {
        return ((((((((((ColorSpace.colorHashCode(this.checkedCheckmarkColor) * 31 + ColorSpace.colorHashCode(this.uncheckedCheckmarkColor)) * 31 + ColorSpace.colorHashCode(this.checkedBoxColor)) * 31 + ColorSpace.colorHashCode(this.uncheckedBoxColor)) * 31 + ColorSpace.colorHashCode(this.disabledCheckedBoxColor)) * 31 + ColorSpace.colorHashCode(this.disabledUncheckedBoxColor)) * 31 + ColorSpace.colorHashCode(this.disabledIndeterminateBoxColor)) * 31 + ColorSpace.colorHashCode(this.checkedBorderColor)) * 31 + ColorSpace.colorHashCode(this.uncheckedBorderColor)) * 31 + ColorSpace.colorHashCode(this.disabledCheckedBorderColor)) * 31 + ColorSpace.colorHashCode(this.disabledUncheckedBorderColor)) * 31 + ColorSpace.colorHashCode(this.disabledIndeterminateBorderColor);
    }

    /**
     * Follows boxColor with the border fields. When enabled, On and Indeterminate share
     * checkedBorderColor; each disabled state has its own color. Enabled results go through the
     * animation call and disabled ones do not.
     */
    public final BooleanState borderColor(boolean enabled, ToggleableState state, Composer $composer, int $changed) {
        $composer.startMovableGroup(1009643462);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1009643462, $changed, -1, "androidx.compose.material3.CheckboxColors.borderColor (Checkbox.kt:460)");
        }
        long targetColor;
        if (enabled) {
            switch (state) {
                case On:
                case Indeterminate:
                    targetColor = this.checkedBorderColor;
                    break;
                case Off:
                    targetColor = this.uncheckedBorderColor;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            switch (state) {
                case On:
                    targetColor = this.disabledCheckedBorderColor;
                    break;
                case Indeterminate:
                    targetColor = this.disabledIndeterminateBorderColor;
                    break;
                case Off:
                    targetColor = this.disabledUncheckedBorderColor;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        BooleanState color;
        if (enabled) {
            $composer.startMovableGroup(1209370737);
            // Same tween choice as boxColor: 100 when the state is Off, 50 otherwise.
            color = ColorAnimationKt.animateColorAsState(targetColor, NavHostKt.tween(state == ToggleableState.Off ? 100 : 50, 0, null, 6, null), null, null, $composer, 0, 12);
            $composer.endMovableGroup();
        } else {
            $composer.startMovableGroup(1209370923);
            color = ScrollStateHelper.rememberUpdatedState(ColorSpace.colorOf(targetColor), $composer, 0);
            $composer.endMovableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endMovableGroup();
        return color;
    }

    /**
     * The marker argument is ignored; this overload only forwards to the twelve-color constructor.
     */
    public CheckboxColors(long checkedCheckmarkColor, long uncheckedCheckmarkColor, long checkedBoxColor, long uncheckedBoxColor, long disabledCheckedBoxColor, long disabledUncheckedBoxColor, long disabledIndeterminateBoxColor, long checkedBorderColor, long uncheckedBorderColor, long disabledCheckedBorderColor, long disabledUncheckedBorderColor, long disabledIndeterminateBorderColor, DefaultConstructorMarker marker) {
        this(checkedCheckmarkColor, uncheckedCheckmarkColor, checkedBoxColor, uncheckedBoxColor, disabledCheckedBoxColor, disabledUncheckedBoxColor, disabledIndeterminateBoxColor, checkedBorderColor, uncheckedBorderColor, disabledCheckedBorderColor, disabledUncheckedBorderColor, disabledIndeterminateBorderColor);
    }

    public CheckboxColors(long checkedCheckmarkColor, long uncheckedCheckmarkColor, long checkedBoxColor, long uncheckedBoxColor, long disabledCheckedBoxColor, long disabledUncheckedBoxColor, long disabledIndeterminateBoxColor, long checkedBorderColor, long uncheckedBorderColor, long disabledCheckedBorderColor, long disabledUncheckedBorderColor, long disabledIndeterminateBorderColor) {
        this.checkedCheckmarkColor = checkedCheckmarkColor;
        this.uncheckedCheckmarkColor = uncheckedCheckmarkColor;
        this.checkedBoxColor = checkedBoxColor;
        this.uncheckedBoxColor = uncheckedBoxColor;
        this.disabledCheckedBoxColor = disabledCheckedBoxColor;
        this.disabledUncheckedBoxColor = disabledUncheckedBoxColor;
        this.disabledIndeterminateBoxColor = disabledIndeterminateBoxColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledCheckedBorderColor = disabledCheckedBorderColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.disabledIndeterminateBorderColor = disabledIndeterminateBorderColor;
    }
}
