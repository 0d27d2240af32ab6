/*
 * A composable singleton that draws a single icon from the default info image, passed through
 * ColorValue.colorOf. invoke unboxes the change flags and calls content.
 * RuleBroadcastModeComposables wraps it as its icon lambda, under the same key used for tracing.
 */
package unnamed;

public final class RuleBroadcastModeIcon extends LambdaBase implements Function2 {
    public static final RuleBroadcastModeIcon INSTANCE = new RuleBroadcastModeIcon();

    public RuleBroadcastModeIcon() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips the whole body only when the masked change flags equal 2 and the composer reports
        // skipping. In every other case it emits the icon.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventStart(1461875410, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBroadcastModeActivityKt.lambda-2.<anonymous> (RuleBroadcastModeActivity.kt:93)");
            }
            ComposeIcon.Icon(ColorValue.colorOf(IconScope.Default.Info), null, null, 0L, composer, 48, 12);
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object value) {
        content((Composer) composer, ((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
