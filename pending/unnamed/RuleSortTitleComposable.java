/*
 * Composable body for RuleSortComposables.lambda1 that shows the rule_sort string resource as Text
 * with default styling. invoke forwards to Content, which does the skip check and the tracing.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleSortTitleComposable extends LambdaBase implements Function2 {
    public static final RuleSortTitleComposable INSTANCE = new RuleSortTitleComposable();

    public RuleSortTitleComposable() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skips when the changed mask ANDed with 11 is 2 and the composer is skipping, e.g. for
        // changed 2 or 6; changed 3 gives 3 and always recomposes.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(462468991, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleSortActivityKt.lambda-1.<anonymous> (RuleSortActivity.kt:109)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(R.string.rule_sort, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
