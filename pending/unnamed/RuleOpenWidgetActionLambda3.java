/*
 * Composable body with no receiver that draws one icon. Its painter comes from ColorValue.vector
 * applied to IconScope.Secondary.INSTANCE rather than to the default set. It is stored as lambda3.
 */
package unnamed;

public final class RuleOpenWidgetActionLambda3 extends LambdaBase implements ContentComposableFunction {
    public static final RuleOpenWidgetActionLambda3 INSTANCE = new RuleOpenWidgetActionLambda3();

    public RuleOpenWidgetActionLambda3() {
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
            ComposeTracing.traceEventStart(1550999834, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-3.<anonymous> (RuleOpenWidgetActionPage.kt:227)");
        }
        // Only the painter and the composer vary in this call; the remaining slots stay null or
        // 0L.
        ComposeIcon.icon(ColorValue.vector(IconScope.Secondary.INSTANCE), null, null, 0L, composer, 48, 12);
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
