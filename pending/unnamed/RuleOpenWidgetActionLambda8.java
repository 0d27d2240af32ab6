/*
 * Composable body with no receiver that draws the IconPainters3 icon of the default set. It is
 * stored as lambda8 under key 1056898651.
 */
package unnamed;

public final class RuleOpenWidgetActionLambda8 extends LambdaBase implements ContentComposableFunction {
    public static final RuleOpenWidgetActionLambda8 INSTANCE = new RuleOpenWidgetActionLambda8();

    public RuleOpenWidgetActionLambda8() {
        super(2);
    }

    public final void content(UiComposer composer, int i) {
        // Skips when the bits masked by 11 equal 2 and the composer allows skipping. The restart
        // group is skipped to its end first.
        if ((i & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1056898651, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-8.<anonymous> (RuleOpenWidgetActionPage.kt:324)");
        }

        // The painter and the composer are the only varying arguments; the rest stay null or 0L,
        // as in the other default-set icons.
        ComposeIcon.icon(IconPainters3.vector(IconScope.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // A composer argument of the wrong type throws ClassCastException here.
        content((UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
