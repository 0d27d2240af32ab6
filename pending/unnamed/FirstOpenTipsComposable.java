/*
 * Singleton three-argument function that shows one localized tips string as text inside a banner
 * scope. invoke casts its arguments to the banner scope, the composer and a boxed int, then calls
 * renderTips. renderTips either skips or emits the text between optional trace markers.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class FirstOpenTipsComposable extends LambdaBase implements ButtonComposableFunction {
    public static final FirstOpenTipsComposable INSTANCE = new FirstOpenTipsComposable();

    public FirstOpenTipsComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderTips((BannerScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTips(BannerScope bannerScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bannerScope, "$this$CustomBanner");
        // When the flag test passes and the composer is skipping, the group ends early and the
        // text is not emitted again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(966484024, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-5.<anonymous> (RuleOpenWidgetActivity.kt:275)");
        }
        // Only the string is supplied; every other text argument stays at zero or null.
        TextKt.text(StringResources.stringResource(R.string.RuleOpenWidgetActivityFirstOpenTips, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
