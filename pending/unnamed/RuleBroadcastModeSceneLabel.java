/*
 * A composable singleton that renders the scene string resource as text. invoke turns the boxed
 * change flags into an int and calls content. RuleBroadcastModeComposables wraps it as its scene
 * label lambda, using the same key that content passes to its trace event.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleBroadcastModeSceneLabel extends LambdaBase implements Function2 {
    public static final RuleBroadcastModeSceneLabel INSTANCE = new RuleBroadcastModeSceneLabel();

    public RuleBroadcastModeSceneLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventStart(1493682636, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBroadcastModeActivityKt.lambda-5.<anonymous> (RuleBroadcastModeActivity.kt:153)");
            }
            // The text call gets the resolved string and the composer. Its other arguments are
            // zero, null or false fillers.
            TextKt.Text(StringResources.stringResource(R.string.scene, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
