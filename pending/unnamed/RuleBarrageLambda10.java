/*
 * Composable lambda with no inputs that draws the ic_baseline_design_services drawable as a
 * painter icon, the same icon RuleBarrageLambda7 and RuleBarrageLambda13 draw; registered under
 * key -480174618.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleBarrageLambda10 extends LambdaBase implements Function2 {
    public static final RuleBarrageLambda10 instance;

    static {
        instance = new RuleBarrageLambda10();
    }

    public RuleBarrageLambda10() {
        super(2);
    }

    public final void content(final Composer composer, int n) {
        // With n & 0xB equal to 2 and a skipping composer the icon is not redrawn; any other
        // masked value, e.g. from n = 0 or 3, runs the body.
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-480174618, n, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBarrageActivityKt.lambda-10.<anonymous> (RuleBarrageActivity.kt:487)");
            }
            // The painter is obtained through the composer each time the body runs.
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
