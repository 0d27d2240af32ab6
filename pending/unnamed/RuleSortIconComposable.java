/*
 * Composable body for RuleSortComposables.lambda2 that draws RuleSortIcon from the Filled icon
 * scope, with no content description; the other RuleSort icons use the default scope.
 */
package unnamed;

public final class RuleSortIconComposable extends LambdaBase implements Function2 {
    public static final RuleSortIconComposable INSTANCE = new RuleSortIconComposable();

    public RuleSortIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // A mask of 2 after ANDing with 11, as with 6, lets a skipping composer jump to the group
        // end without drawing.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-815216320, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleSortActivityKt.lambda-2.<anonymous> (RuleSortActivity.kt:111)");
        }
        IconKt.Icon(RuleSortIcon.get(IconScope.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
