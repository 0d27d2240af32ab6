/*
 * Composable lambda with no inputs that draws ItemTrailingIcon from the default icon set; key
 * 423032894, the lowest-numbered of three lambdas with this body.
 */
package unnamed;

public final class RuleBarrageLambda8 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda8 instance;

    static {
        instance = new RuleBarrageLambda8();
    }

    public RuleBarrageLambda8() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // Only a masked value of exactly 2 with a skipping composer avoids drawing; n = 0 draws.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(423032894, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-8.<anonymous> (RuleBarrageActivity.kt:431)");
            }
            // The default icon set is taken from IconSets.INSTANCE on every run.
            IconComposables.vectorIcon(ItemTrailingIcon.get(IconSets.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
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
