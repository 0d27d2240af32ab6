/*
 * Composes the R.string.import_notification text with ysh.b when the group is not skipped,
 * wrapping the call in trace markers only while tracing is active.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ImportNotificationTitleLambda
        extends Lambda
        implements Function2 {
    public static final ImportNotificationTitleLambda INSTANCE = new ImportNotificationTitleLambda();

    public ImportNotificationTitleLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Example: changed = 10 masks to 10 because bit 3 is set, so the body composes even when
        // the composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729137474, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-1.<anonymous> (ImportNotificationActivity.kt:125)");
            }

            // lfh.b gets the resource id and the composer; ysh.b gets its result first and the
            // same composer near the end of its argument list.
            ysh.b(lfh.b(R.string.import_notification, composer, 0),
                    null, 0, 0, null, null,
                    null, 0, null, null, 0, 0, false,
                    0, 0, null,
                    null, composer, 0, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
