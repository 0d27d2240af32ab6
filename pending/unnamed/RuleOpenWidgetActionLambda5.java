/*
 * Three-argument composable with a ButtonScope receiver, checked under the name $this$TopAppBar,
 * that places one icon button. Clicking the button runs RuleOpenWidgetActionEmptyClickAction,
 * which does nothing. The button's content is lambda4, read from RuleOpenWidgetActionComposables.
 */
package unnamed;

public final class RuleOpenWidgetActionLambda5 extends LambdaBase implements ButtonComposableFunction {
    public static final RuleOpenWidgetActionLambda5 INSTANCE = new RuleOpenWidgetActionLambda5();

    public RuleOpenWidgetActionLambda5() {
        super(3);
    }

    public final void content(ButtonScope TopAppBar, UiComposer composer, int i) {
        ParameterChecks.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
        // This is the skip rule the three-argument lambdas share: the bits masked by 81 must equal
        // 16 and the composer must allow skipping.
        if ((i & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1299381338, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-5.<anonymous> (RuleOpenWidgetActionPage.kt:231)");
        }
        // lambda4 is fetched through the getter on each run, so the button shows whatever the
        // public static field holds at that moment.
        IconButtonComposables.iconButton(RuleOpenWidgetActionEmptyClickAction.INSTANCE, null, false, null, null, RuleOpenWidgetActionComposables.INSTANCE.getLambda4(), composer, 196614, 30);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        // The first argument is cast to ButtonScope, so any other receiver type fails before
        // content runs.
        content((ButtonScope) buttonScope, (UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
