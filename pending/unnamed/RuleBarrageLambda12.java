/*
 * Composable lambda with no inputs that shows a fixed literal string as text, the same literal
 * RuleBarrageLambda6 shows; wrapped under key -243635829.
 */
package unnamed;

public final class RuleBarrageLambda12 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda12 instance;

    static {
        instance = new RuleBarrageLambda12();
    }

    public RuleBarrageLambda12() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // When n & 0xB is 2 and the composer is skipping, the group is skipped; n = 6 also masks
        // to 2 and can skip.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-243635829, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-12.<anonymous> (RuleBarrageActivity.kt:545)");
            }
            // The literal is written in code rather than read from resources, unlike
            // RuleBarrageLambda1 and RuleBarrageLambda4.
            TextComposables.text("\u6807\u9898", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
