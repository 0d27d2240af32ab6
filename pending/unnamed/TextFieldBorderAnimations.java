/*
 * Produces a text field's border stroke as composition state. animateBorderStroke forwards to
 * animateBorderStrokeAsState. That method reads focus from the interaction source, takes the
 * indicator color from colors, and picks a thickness. It then remembers a BorderStroke with that
 * thickness and a solid fill of that color, all inside one replaceable group that is ended before
 * returning.
 */
package unnamed;

public abstract class TextFieldBorderAnimations {
    public static final State animateBorderStroke(boolean resolvedEnabled, boolean enabled, InteractionSource interactionSource, TextFieldColors colors, float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int i) {
        return animateBorderStrokeAsState(resolvedEnabled, enabled,
                interactionSource, colors, focusedBorderThickness,
                unfocusedBorderThickness, composer, i);
    }

    public static final State animateBorderStrokeAsState(boolean resolvedEnabled, boolean enabled, InteractionSource interactionSource, TextFieldColors colors, float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int i) {
        composer.startReplaceableGroup(-1633063017);
        if (ComposeTracing.isTracingEnabled()) {
            ComposeTracing.traceEventStart(-1633063017, i, -1, "androidx.compose.material3.animateBorderStrokeAsState (TextFieldDefaults.kt:2162)");
        }
        State focusedState = InteractionStates.collectIsFocused(interactionSource, composer, i >> 6 & 14);
        State borderColor = colors.indicatorColor(resolvedEnabled, enabled, interactionSource, composer, (i & 14) | (i & 112) | (i & 896) | (i & 7168));
        // A focused field targets focusedBorderThickness, and any other field targets
        // unfocusedBorderThickness. With focused 2 and unfocused 1, losing focus moves the target
        // from 2 to 1.
        float targetThickness = readBooleanState(focusedState) ? focusedBorderThickness : unfocusedBorderThickness;
        State thicknessState;
        // Only an enabled field animates its border width; otherwise it stays unfocused
        if (resolvedEnabled) {
            composer.startReplaceableGroup(-1927734750);
            thicknessState = FloatAnimation.animateFloat(targetThickness, AnimationSpecs.tween(150, 0, null, 6, null), null, null, composer, 48, 12);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1927734652);
            thicknessState = ScrollStateHelper.rememberState(DpUtils.toDpState(unfocusedBorderThickness), composer, (i >> 15) & 14);
            composer.endReplaceableGroup();
        }
        // The stroke is rebuilt from the current thickness and color values every time this
        // function runs.
        State ret = ScrollStateHelper.rememberState(new BorderStroke(((DpUtils) thicknessState.getValue()).unboxed(), new SolidColor(((ComposeColor) borderColor.getValue()).unboxed(), null), null), composer, 0);

        if (ComposeTracing.isTracingEnabled()) {
            ComposeTracing.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ret;
    }

    /**
     * The cast unboxes a Boolean, so a null value throws NullPointerException and a non-Boolean
     * value throws ClassCastException.
     */
    public static final boolean readBooleanState(State state) {
        return (Boolean) state.getValue();
    }
}
