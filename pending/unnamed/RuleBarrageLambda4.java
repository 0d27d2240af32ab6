/*
 * Composable lambda with no inputs that shows the test_action string resource as text under key
 * 666122422; it is laid out the same as RuleBarrageLambda1.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleBarrageLambda4 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda4 instance;

    static {
        instance = new RuleBarrageLambda4();
    }

    public RuleBarrageLambda4() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // Example: n = 2 and a skipping composer skip the text; n = 8 masks to 8 and draws it.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(666122422, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-4.<anonymous> (RuleBarrageActivity.kt:297)");
            }
            // The resource id is resolved through the composer each time the body runs, and the
            // resulting string goes straight to the text call.
            TextComposables.text(StringResources.stringResource(R.string.test_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
