/*
 * Renders the R.string.import_notification_content text by passing lfh.b's result, with the
 * composer, to ysh.b; the remaining ysh.b arguments are zeros, nulls and false apart from the
 * final 131070. The call is skipped when the group is unchanged and the composer is skipping.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ImportNotificationContentLambda
        extends Lambda
        implements Function2 {

    public static final ImportNotificationContentLambda INSTANCE = new ImportNotificationContentLambda();

    public ImportNotificationContentLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // changed = 2 with a skipping composer jumps to the group end; changed = 0 masks to 0 and
        // composes.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-188333749, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-10.<anonymous> (ImportNotificationActivity.kt:537)");
            }

            ysh.b(lfh.b(R.string.import_notification_content, composer, 0),
                    null, 0, 0, null, null, null,
                    0, null, null, 0,
                    0, false, 0,
                    0, null, null, composer, 0, 0, 131070);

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
