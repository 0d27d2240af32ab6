/*
 * Composable body with no receiver that draws one icon, painted by PainterKt.vector from the
 * default icon set. It is stored as lambda11 in RuleOpenWidgetActionComposables.
 */
package unnamed;

public final class RuleOpenWidgetActionLambda11 extends LambdaBase implements ContentComposableFunction {
    public static final RuleOpenWidgetActionLambda11 INSTANCE = new RuleOpenWidgetActionLambda11();

    public RuleOpenWidgetActionLambda11() {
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
            ComposeTracing.traceEventStart(1462468679, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-11.<anonymous> (RuleOpenWidgetActionPage.kt:432)");
        }

        // Unlike the other icon lambdas, this one passes a modifier, built from
        // ModifierCompanion.INSTANCE and a 50 dp value, in the third slot. Its trailing int
        // arguments are 432 and 8 rather than 48 and 12.
        ComposeIcon.icon(PainterKt.vector(IconScope.INSTANCE.getDefault()), null, androidx.compose.foundation.layout.g.r(ModifierCompanion.INSTANCE, DpUtils.dp(50)), 0L, composer, 432, 8);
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
