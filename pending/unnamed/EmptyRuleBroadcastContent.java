/*
 * A two-parameter composable lambda singleton that draws nothing. invoke unboxes the change flags
 * and calls content, which either skips the group or only opens and closes a trace section.
 * RuleBroadcastModeComposables registers it under the same key that its trace event uses.
 */
package unnamed;

public final class EmptyRuleBroadcastContent extends LambdaBase implements Function2 {
    public static final EmptyRuleBroadcastContent INSTANCE = new EmptyRuleBroadcastContent();

    public EmptyRuleBroadcastContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer reports that it is skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventStart(1724904521, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBroadcastModeActivityKt.lambda-6.<anonymous> (RuleBroadcastModeActivity.kt:250)");
            }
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
