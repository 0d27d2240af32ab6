/*
 * Composable lambda with no inputs that shows a fixed literal string as text under key -144949140;
 * its literal differs from the one in RuleBarrageLambda6 and RuleBarrageLambda12.
 */
package unnamed;

public final class RuleBarrageLambda9 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda9 instance;

    static {
        instance = new RuleBarrageLambda9();
    }

    public RuleBarrageLambda9() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // n & 0xB equal to 2 plus a skipping composer ends the group early; n = 3 or 10 renders.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-144949140, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-9.<anonymous> (RuleBarrageActivity.kt:475)");
            }
            // The text call gets the literal directly, with no resource lookup.
            TextComposables.text("\u526f\u6807\u9898", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
