/*
 * Composable lambda with no inputs that draws ItemTrailingIcon from the default icon set under key
 * -1533274170, matching the bodies of RuleBarrageLambda8 and RuleBarrageLambda11.
 */
package unnamed;

public final class RuleBarrageLambda14 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda14 instance;

    static {
        instance = new RuleBarrageLambda14();
    }

    public RuleBarrageLambda14() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // Any n whose bits 0, 1 and 3 read 0, 1, 0 can skip when the composer allows; n = 1 masks
        // to 1 and renders.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1533274170, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-14.<anonymous> (RuleBarrageActivity.kt:570)");
            }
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
