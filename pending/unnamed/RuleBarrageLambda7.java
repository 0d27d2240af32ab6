/*
 * Composable lambda with no inputs that loads the ic_baseline_design_services drawable as a
 * painter and draws it as an icon; key -2025133251.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleBarrageLambda7 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda7 instance;

    static {
        instance = new RuleBarrageLambda7();
    }

    public RuleBarrageLambda7() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // Mask 0xB against 2: n = 2 or 6 can skip if the composer allows, while n = 3 or 8 always
        // run the body.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2025133251, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-7.<anonymous> (RuleBarrageActivity.kt:419)");
            }
            // The painter is fetched inside the traced region, so tracing covers both the lookup
            // and the icon.
            IconComposables.painterIcon(PainterResources.painterResource(R.drawable.ic_baseline_design_services, composer, 0), null, null, 0L, composer, 56, 12);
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
