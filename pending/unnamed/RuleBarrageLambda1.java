/*
 * Composable lambda with no inputs that shows the barrage_notification string resource as plain
 * text; its single instance is wrapped under key 690687249 by RuleBarrageComposableSingletons.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleBarrageLambda1 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda1 instance;

    static {
        instance = new RuleBarrageLambda1();
    }

    public RuleBarrageLambda1() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // Skips only when n & 0xB equals 2 and the composer is skipping: n = 2 can skip, while n =
        // 3 masks to 3 and always renders.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(690687249, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-1.<anonymous> (RuleBarrageActivity.kt:243)");
            }
            // The text is looked up from resources on each run of the body; every other argument
            // is null, zero or false.
            TextComposables.text(StringResources.stringResource(R.string.barrage_notification, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
