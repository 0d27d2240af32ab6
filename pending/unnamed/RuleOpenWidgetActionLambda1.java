package unnamed;

/**
 * Item content that adds a 32 dp spacer.
 */
public final class RuleOpenWidgetActionLambda1 extends LambdaBase implements ButtonComposableFunction {
    public static final RuleOpenWidgetActionLambda1 INSTANCE = new RuleOpenWidgetActionLambda1();

    public RuleOpenWidgetActionLambda1() {
        // Arity 3 matches the three invoke arguments.
        super(3);
    }

    public final void content(ListItemScope item, UiComposer composer, int i) {
        ParameterChecks.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when the change bits masked by 81 equal 16 and the composer
        // allows skipping. The composer then skips to the end of the current group.
        if ((i & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart and traceEventEnd are paired under the same check.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1434398134, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-1.<anonymous> (RuleOpenWidgetActionPage.kt:243)");
        }

        SpacerComposables.spacer(androidx.compose.foundation.layout.g.i(ModifierCompanion.INSTANCE, DpUtils.dp(32)), composer, 6);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        content((ListItemScope) lazyItemScope, (UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
