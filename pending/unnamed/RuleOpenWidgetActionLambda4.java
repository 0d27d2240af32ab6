/*
 * Composable body with no receiver that draws the IconPainters4 icon of the default set. It is
 * exposed as lambda4, which RuleOpenWidgetActionLambda5 passes as the content of its icon button.
 */
package unnamed;

public final class RuleOpenWidgetActionLambda4 extends LambdaBase implements ContentComposableFunction {
    public static final RuleOpenWidgetActionLambda4 INSTANCE = new RuleOpenWidgetActionLambda4();

    public RuleOpenWidgetActionLambda4() {
        super(2);
    }

    public final void content(UiComposer composer, int i) {
        // Skips when the bits masked by 11 equal 2 and the composer allows skipping. The restart
        // group is skipped to its end first.
        if ((i & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start event is written only while a trace is in progress. The early return above
        // prevents an unmatched end event.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1442016105, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-4.<anonymous> (RuleOpenWidgetActionPage.kt:234)");
        }

        ComposeIcon.icon(IconPainters4.vector(IconScope.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // A composer argument of the wrong type throws ClassCastException in this cast.
        content((UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
