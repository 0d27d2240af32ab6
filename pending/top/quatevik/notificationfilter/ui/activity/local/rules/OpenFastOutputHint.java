/*
 * Shows the open_fast_output_variable string as text whenever the activity's variable map has at
 * least one entry, and nothing otherwise. It shows the same text under the same condition as
 * EmptyKeysHint.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import top.quatevik.notificationfilter.R;

import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.StringResources;
import unnamed.TextKt;
import unnamed.Unit;

public final class OpenFastOutputHint extends LambdaBase implements Function2 {
    public final RuleBarrageActivity activity;

    public OpenFastOutputHint(RuleBarrageActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void renderOpenFastOutputHint(Composer composer, int changed) {
        // Skips when changed & 11 == 2 and the composer allows it. For example, changed 6 gives 2
        // and skips.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1099362003, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:478)");
            }
            // An empty map leaves the hint out entirely.
            if (!RuleBarrageActivity.getVariableMap(activity).isEmpty()) {
                // The string resource is looked up through the composer each time the body runs.
                TextKt.Text(StringResources.stringResource(R.string.open_fast_output_variable, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts, then delegates.
        renderOpenFastOutputHint((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
