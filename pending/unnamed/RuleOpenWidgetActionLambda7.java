/*
 * Composable body with no receiver that shows the app's test_action string resource as text. It is
 * held as lambda7 in RuleOpenWidgetActionComposables under key -324261636.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleOpenWidgetActionLambda7 extends LambdaBase implements ContentComposableFunction {
    public static final RuleOpenWidgetActionLambda7 INSTANCE = new RuleOpenWidgetActionLambda7();

    public RuleOpenWidgetActionLambda7() {
        super(2);
    }

    public final void content(UiComposer composer, int i) {
        // Skips when the bits masked by 11 equal 2 and the composer allows skipping. The restart
        // group is skipped to its end before returning.
        if ((i & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start event is written only while a trace is in progress, and the matching end event
        // follows the text call.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-324261636, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-7.<anonymous> (RuleOpenWidgetActionPage.kt:325)");
        }
        // The call has the same shape as the one in lambda2; only the resource id differs.
        TextComposables.text(StringResources.stringResource(R.string.test_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The generic invoke casts and unboxes its arguments for content and returns
        // UnitValue.INSTANCE.
        content((UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
