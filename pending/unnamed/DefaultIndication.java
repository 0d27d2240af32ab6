/*
 * Draws a translucent black overlay on top of content to show that it is pressed, hovered or
 * focused. rememberIndication reads the three interaction states from the interaction source and
 * stores one IndicationInstance in the composer's slot table, reusing it across recompositions.
 * The instance's draw reads those states each time it runs, so the overlay follows interaction
 * changes without a new instance being built.
 */
package unnamed;

public final class DefaultIndication implements IndicationFactory {
    /**
     * Shared instance; the factory holds no state of its own, so one object serves every caller.
     */
    public static final DefaultIndication instance = new DefaultIndication();

    public static final class IndicationInstance implements SliderDrawable {
        public final ObservableState hoveredState;
        public final ObservableState pressedState;
        public final ObservableState focusedState;

        /**
         * The constructor takes pressed first, which differs from the field order; callers must
         * pass the states in this order.
         */
        public IndicationInstance(ObservableState pressedState, ObservableState hoveredState, ObservableState focusedState) {
            this.hoveredState = hoveredState;
            this.pressedState = pressedState;
            this.focusedState = focusedState;
        }

        @Override
        public void draw(DrawingScope contentDrawScope) {
            // Content is drawn first so the overlay rect lands on top of it.
            contentDrawScope.drawContent();
            // Pressed takes priority: black copied with 0.3 covers the whole size. Otherwise hover
            // or focus gives black copied with 0.1. With none of the three, only the content is
            // drawn.
            if (((Boolean) this.pressedState.getValue()).booleanValue()) {
                DrawScopeDefaults.drawRect(contentDrawScope,
                        ColorUtils.copy(ColorUtils.Companion.getBlack(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), 0L,
                        contentDrawScope.getSize(), 0.0F, null, null, 0, 122, null);
            } else if (((Boolean) this.hoveredState.getValue()).booleanValue() || ((Boolean) this.focusedState.getValue()).booleanValue()) {
                DrawScopeDefaults.drawRect(contentDrawScope,
                        ColorUtils.copy(ColorUtils.Companion.getBlack(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), 0L,
                        contentDrawScope.getSize(), 0.0F, null, null, 0, 122, null);
            }
        }
    }

    @Override
    public SliderDrawable rememberIndication(InteractionStream interactionSource, UiComposer $composer, int $changed) {
        // Opens a group that must be closed by the endMovableGroup just before the return.
        $composer.startMovableGroup(1683566979);
        if (ComposeTracing.isTraceInProgress())
            ComposeTracing.traceEventStart(1683566979, $changed, -1,
                    "androidx.compose.foundation.DefaultDebugIndication.rememberUpdatedInstance (Indication.kt:166)");
        // The same subset of the change flags is forwarded to each state helper.
        ObservableState pressed = PressedStateKt.rememberPressedState(interactionSource, $composer, $changed & 14);
        ObservableState hovered = HoverStateKt.rememberHoverState(interactionSource, $composer, $changed & 14);
        ObservableState focused = FocusStateKt.rememberFocusState(interactionSource, $composer, $changed & 14);
        $composer.startMovableGroup(1157296644);
        // A new instance is built only when the interaction source changed or the slot is still
        // empty. Otherwise the remembered one is reused, still holding the state objects it
        // captured when it was created.
        boolean invalid$iv = $composer.changed(interactionSource);
        Object it$iv = $composer.nextSlot();
        if (invalid$iv || it$iv == UiComposer.Companion.getEmpty()) {
            it$iv = new IndicationInstance(pressed, hovered, focused);
            $composer.updateRememberedValue(it$iv);
        }
        // Closes the inner group opened for the remembered value.
        $composer.endMovableGroup();
        IndicationInstance indication = (IndicationInstance) it$iv;
        SliderDrawable sliderDrawable = indication;
        if (ComposeTracing.isTraceInProgress())
            ComposeTracing.traceEventEnd();
        $composer.endMovableGroup();
        return sliderDrawable;
    }
}
