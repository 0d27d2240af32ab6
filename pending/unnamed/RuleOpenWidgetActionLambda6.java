/*
 * Three-argument composable with a ButtonScope receiver, checked as $this$Button, that shows the
 * platform's android.R.string.ok text. It is stored as lambda6 in RuleOpenWidgetActionComposables.
 */
package unnamed;

public final class RuleOpenWidgetActionLambda6 extends LambdaBase implements ButtonComposableFunction {
    public static final RuleOpenWidgetActionLambda6 INSTANCE = new RuleOpenWidgetActionLambda6();

    public RuleOpenWidgetActionLambda6() {
        super(3);
    }

    public final void content(ButtonScope Button, UiComposer composer, int i) {
        ParameterChecks.checkNotNullParameter(Button, "$this$Button");
        // Skips when the bits masked by 81 equal 16 and the composer allows skipping. The restart
        // group is skipped to its end before returning.
        if ((i & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing only brackets the text call, and the skip path above never reaches it.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1413295846, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-6.<anonymous> (RuleOpenWidgetActionPage.kt:299)");
        }
        // The id comes from the android package rather than the app's R class, so the wording is
        // the system's OK string for the current locale.
        TextComposables.text(StringResources.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        // The first argument is cast to ButtonScope and the third is unboxed from Number; a
        // mismatch throws ClassCastException before anything is drawn.
        content((ButtonScope) buttonScope, (UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
