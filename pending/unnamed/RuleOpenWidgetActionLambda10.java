/*
 * Composable body with no receiver that draws one icon, painted by IconPainters.vector from the
 * default icon set. RuleOpenWidgetActionComposables wraps INSTANCE as lambda10 under key
 * -39502081, the same key this class traces with.
 */
package unnamed;

public final class RuleOpenWidgetActionLambda10 extends LambdaBase implements ContentComposableFunction {
    public static final RuleOpenWidgetActionLambda10 INSTANCE = new RuleOpenWidgetActionLambda10();

    public RuleOpenWidgetActionLambda10() {
        super(2);
    }

    public final void content(UiComposer composer, int i) {
        // Skips when the bits masked by 11 equal 2 and the composer allows skipping. The restart
        // group is skipped to its end before returning.
        if ((i & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The skip path returns before this start event, so every traceEventStart is paired with
        // the traceEventEnd below.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-39502081, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-10.<anonymous> (RuleOpenWidgetActionPage.kt:403)");
        }
        ComposeIcon.icon(IconPainters.vector(IconScope.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The Number is unboxed to int before content runs; an argument of the wrong type throws
        // ClassCastException here.
        content((UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
