/*
 * Shows the R.string.import_notification text through ysh.b, the same resource
 * ImportNotificationTitleLambda renders, but under its own key 318536290 so the two are keyed and
 * traced separately.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ImportNotificationLabelLambda
        extends Lambda
        implements Function2 {
    public static final ImportNotificationLabelLambda INSTANCE = new ImportNotificationLabelLambda();

    public ImportNotificationLabelLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // With changed = 2 the body is skipped only if the composer is also skipping; changed = 6
        // masks to 2 as well, since bit 2 lies outside 0xb.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(318536290, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-7.<anonymous> (ImportNotificationActivity.kt:297)");
            }

            ysh.b(
                    lfh.b(
                            R.string.import_notification, composer, 0),
                    null,
                    0, 0, null,
                    null, null, 0, null, null,
                    0, 0, false,
                    0, 0, null,
                    null, composer, 0, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Returns Unit.INSTANCE because the Function2 contract needs an Object result.
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
