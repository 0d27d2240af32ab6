/*
 * Shows the open_fast_output_variable string as text, but only while the activity's variable map
 * is non-empty. With an empty map it emits nothing.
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

public final class EmptyKeysHint extends LambdaBase implements Function2 {
    public final RuleBarrageActivity activity;

    public EmptyKeysHint(RuleBarrageActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void renderEmptyKeysHint(Composer composer, int changed) {
        // Skips when changed & 11 == 2 and the composer may skip. For example, changed 6 gives 2
        // and keeps the prior output.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1198048692, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:548)");
            }
            // The text appears only when the map has entries, so an empty map leaves this slot
            // blank.
            if (!RuleBarrageActivity.getVariableMap(activity).isEmpty()) {
                // The string is resolved through the composer on every run.
                TextKt.Text(StringResources.stringResource(R.string.open_fast_output_variable, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the raw arguments before delegating.
        renderEmptyKeysHint((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
