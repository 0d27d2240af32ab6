/*
 * Composable lambda with no inputs that draws TestActionIcon from the default icon set; key
 * 1499052983 links it to its wrapper in RuleBarrageComposableSingletons.
 */
package unnamed;

public final class RuleBarrageLambda5 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda5 instance;

    static {
        instance = new RuleBarrageLambda5();
    }

    public RuleBarrageLambda5() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // Skipping needs both n & 0xB equal to 2 and composer.getSkipping(); n = 3 fails the first
        // test and renders.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1499052983, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-5.<anonymous> (RuleBarrageActivity.kt:296)");
            }
            // The icon comes from the default set, like RuleBarrageLambda3 but through a different
            // icon accessor.
            IconComposables.vectorIcon(TestActionIcon.get(IconSets.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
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
