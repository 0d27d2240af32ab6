/*
 * Composable body with no receiver that shows the open_widget_action string resource as text. It
 * is held as lambda2 in RuleOpenWidgetActionComposables under key 1112120507, matching the key of
 * its trace event.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleOpenWidgetActionLambda2 extends LambdaBase implements ContentComposableFunction {
    public static final RuleOpenWidgetActionLambda2 INSTANCE = new RuleOpenWidgetActionLambda2();

    public RuleOpenWidgetActionLambda2() {
        super(2);
    }

    public final void content(UiComposer composer, int i) {
        // Skips when the bits masked by 11 equal 2 and the composer allows skipping. The restart
        // group is skipped to its end before returning.
        if ((i & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1112120507, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-2.<anonymous> (RuleOpenWidgetActionPage.kt:223)");
        }
        // The resource is read through the composer each time the body runs rather than being
        // cached here. All other text arguments are passed as null, zero or false.
        TextComposables.text(StringResources.stringResource(R.string.open_widget_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // A non-Number second argument throws ClassCastException before any text is composed.
        content((UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
