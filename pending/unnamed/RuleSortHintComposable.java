/*
 * Composable body for RuleSortComposables.lambda4 that draws RuleSortHintIcon in the default icon
 * scope, without a content description.
 */
package unnamed;

public final class RuleSortHintComposable extends LambdaBase implements Function2 {
    public static final RuleSortHintComposable INSTANCE = new RuleSortHintComposable();

    public RuleSortHintComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Function2 entry point: casts and unboxes the arguments, then returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace calls run only while a trace is in progress; the key 1549960983 is the same one
        // RuleSortComposables passes to composableLambdaInstance.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1549960983, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleSortActivityKt.lambda-4.<anonymous> (RuleSortActivity.kt:235)");
        }
        IconKt.Icon(RuleSortHintIcon.get(IconScope.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
