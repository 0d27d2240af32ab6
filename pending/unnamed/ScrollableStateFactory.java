/*
 * Builds a ScrollableState around a function that consumes scroll deltas, and, inside a
 * composition, keeps one such state across recompositions. rememberScrollableState stores the
 * latest passed function in a State through rememberUpdatedState. The lambda it remembers reads
 * that State on every call rather than capturing the function once. So a different function passed
 * on a later recomposition takes effect while the same ScrollableState instance is returned.
 */
package unnamed;

public abstract class ScrollableStateFactory {
    public static final ScrollableState createScrollableState(Function1 consumeScrollDelta) {
        return new ScrollableStateImpl(consumeScrollDelta);
    }

    public static final ScrollableState rememberScrollableState(Function1 consumeScrollDelta, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-180460798);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-180460798, $changed, -1,
                    "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:143)");
        }
        State consumeState = ScrollStateHelper.rememberUpdatedState(consumeScrollDelta, $composer, $changed & 14);
        $composer.startReplaceableGroup(-492369756);
        Object remembered = $composer.rememberedValue();
        // Only when the slot holds nothing yet is a new state built and stored; later
        // recompositions reuse the stored instance.
        if (remembered == Composer.Companion.getEmpty()) {
            final class ScrollDeltaLambda extends LambdaBase implements Function1 {

                public ScrollDeltaLambda() {
                    super(1);
                }

                /**
                 * Reads consumeState at call time, so the delta goes to whichever function the
                 * most recent composition supplied; the float result is returned boxed as Float.
                 */
                public final Float scrollBy(float delta) {
                    return (Float) ((Function1) consumeState.getValue()).invoke(Float.valueOf(delta));
                }

                @Override
                public Object invoke(Object p1) {
                    return this.scrollBy(((Number) p1).floatValue());
                }
            }

            remembered = createScrollableState(new ScrollDeltaLambda());
            $composer.updateRememberedValue(remembered);
        }
        // Each startReplaceableGroup is matched by an endReplaceableGroup, the inner one before
        // trace end and the outer one last, keeping the composer's group nesting balanced.
        $composer.endReplaceableGroup();
        ScrollableState state = (ScrollableState) remembered;
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return state;
    }
}
