/*
 * Subclasses supply attach and drawThumb, while the final draw and update methods pass their
 * arguments unchanged to one SliderRenderer, which the constructor builds from the enabled flag
 * and the pressed state.
 */
package unnamed;

/**
 * Slider drawable that forwards drawing and state updates to a {@link SliderRenderer}.
 */
public abstract class DelegatingSliderDrawer implements SliderDrawable {
    public final SliderRenderer delegate;

    public DelegatingSliderDrawer(boolean enabled, ValueState pressed) {
        this.delegate = new SliderRenderer(enabled, pressed);
    }

    public abstract void attach(SliderScope scope, CoroutineScope coroutineScope);

    public final void draw(DrawScope drawScope, float metrics, long color) {
        this.delegate.draw(drawScope, metrics, color);
    }

    public abstract void drawThumb(SliderScope scope);

    public final void update(SliderState state, CoroutineScope scope) {
        this.delegate.update(state, scope);
    }
}
