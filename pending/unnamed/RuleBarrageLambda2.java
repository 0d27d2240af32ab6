/*
 * Composable lambda with no inputs that draws NavigationIcon from the mirrored icon set, the only
 * one of these lambdas that uses that set; key -964359662.
 */
package unnamed;

public final class RuleBarrageLambda2 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda2 instance;

    static {
        instance = new RuleBarrageLambda2();
    }

    public RuleBarrageLambda2() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // n = 2 with a skipping composer skips the icon; n = 11 masks to 11 and renders.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-964359662, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-2.<anonymous> (RuleBarrageActivity.kt:245)");
            }
            // The mirrored set is read as IconSets.Mirrored.INSTANCE, not through getDefault as
            // the other icon lambdas do.
            IconComposables.vectorIcon(NavigationIcon.get(IconSets.Mirrored.INSTANCE), null, null, 0L, composer, 48, 12);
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
