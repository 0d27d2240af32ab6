/*
 * Composes three calls in order inside the given RowScope: bhd.a built from ynb.a(jhd.a_4.a()),
 * then abh.a, then ysh.b whose first argument is the platform android.R.string.ok text fetched
 * through lfh.b. invoke casts the three generic arguments and forwards them.
 */
package unnamed;

public final class ImportNotificationActivityOkButtonLambda
        extends Lambda
        implements Function3 {
    public static final ImportNotificationActivityOkButtonLambda INSTANCE = new ImportNotificationActivityOkButtonLambda();

    public ImportNotificationActivityOkButtonLambda() {
        super(3);
    }

    public final void render(RowScope $this$ExtendedFloatingActionButton, Composer composer,
                             int changed) {
        // Uses mask 0x51 rather than 0xb because of the extra receiver argument: changed = 16
        // masks to 16 and may skip, while changed = 17 masks to 17 and always composes.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Same key as lambda4 in ImportNotificationComposables.
                ComposerKt.traceEventStart(1536465164, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-4.<anonymous> (ImportNotificationActivity.kt:287)");
            }

            bhd.a(ynb.a(jhd.a_4.a()),
                    null, null, 0, composer, 0x30, 0xc);


            abh.a(androidx.compose.foundation.layout.g.w(mle.a_4, uob.i(16)),
                    composer, 6);


            ysh.b(lfh.b(android.R.string.ok,
                    composer, 0), null, 0,
                    0, null, null, null, 0, null,
                    null, 0, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        render((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
