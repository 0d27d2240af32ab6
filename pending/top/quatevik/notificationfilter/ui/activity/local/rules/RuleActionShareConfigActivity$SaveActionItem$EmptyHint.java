/*
 * Composable that shows a hint text only when the activity has at least one variable; with no
 * variables nothing is drawn. invoke passes the composer and flags to showHint.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import top.quatevik.notificationfilter.R;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.StringResourcesKt;
import unnamed.TextKt;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$EmptyHint extends LambdaBase implements Function2 {
    public final RuleActionShareConfigActivity activity;

    public RuleActionShareConfigActivity$SaveActionItem$EmptyHint(RuleActionShareConfigActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void showHint(Composer composer, int changed) {
        // Skips the whole group when the flags and the composer allow it, so the previous hint
        // stays in place.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-870638864, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity.SaveActionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionShareConfigActivity.kt:270)");
            }
            // Makes the same non-empty check on getVariables as ExpandButtonContent does before
            // drawing its button, so the hint and the expand button appear together.
            if (!RuleActionShareConfigActivity.getVariables(activity).isEmpty()) {
                // The text is loaded from the open_fast_output_variable string resource through
                // the composer, so it follows the current resource configuration.
                TextKt.Text(StringResourcesKt.stringResource(R.string.open_fast_output_variable, composer, 0), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        showHint((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
