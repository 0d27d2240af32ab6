/*
 * Composes the R.string.ImportNotificationActivityFirstOpenTips text through ysh.b inside a tka
 * receiver scope. render takes that receiver first, then the composer and change flags, which is
 * why the class passes arity 3 and is exposed as the Function3 lambda8.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class TipsBannerLambda
        extends Lambda
        implements Function3 {
    public static final TipsBannerLambda INSTANCE = new TipsBannerLambda();

    public TipsBannerLambda() {
        super(3);
    }

    public final void render(tka $this$CustomBanner, Composer composer, int changed) {
        // Three-argument form of the skip test: changed = 16 masks with 0x51 to 16 and may skip;
        // changed = 80 gives 80 & 0x51 = 80, so it composes.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-35807519, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-8.<anonymous> (ImportNotificationActivity.kt:349)");
            }

            ysh.b(
                    lfh.b(
                            R.string.ImportNotificationActivityFirstOpenTips,
                            composer, 0),
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer, 0, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // The first argument must be a tka or the cast throws.
        render((tka) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
