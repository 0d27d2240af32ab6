/*
 * Three-argument composable whose receiver is a BannerScope, checked as $this$CustomBanner. It
 * shows the RuleOpenWidgetActivityFirstOpenTips string resource. It is stored as lambda9, typed
 * ButtonComposableFunction even though its receiver is a banner scope.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleOpenWidgetActionLambda9 extends LambdaBase implements ButtonComposableFunction {
    public static final RuleOpenWidgetActionLambda9 INSTANCE = new RuleOpenWidgetActionLambda9();

    public RuleOpenWidgetActionLambda9() {
        super(3);
    }

    public final void content(BannerScope CustomBanner, UiComposer composer, int i) {
        ParameterChecks.checkNotNullParameter(CustomBanner, "$this$CustomBanner");
        // Skips when the bits masked by 81 equal 16 and the composer allows skipping. The restart
        // group is skipped to its end before returning.
        if ((i & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1369957762, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleOpenWidgetActionPageKt.lambda-9.<anonymous> (RuleOpenWidgetActionPage.kt:340)");
        }
        // The text is read through the composer on each run; every other text option is passed as
        // null, zero or false.
        TextComposables.text(StringResources.stringResource(R.string.RuleOpenWidgetActivityFirstOpenTips, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object bannerScope, Object composer, Object num) {
        // invoke casts its first argument to BannerScope, not to ButtonScope as lambda5 and
        // lambda6 do, so the caller must supply a banner receiver.
        content((BannerScope) bannerScope, (UiComposer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }
}
