/*
 * Composes one bhd.a call from mfa.a(jhd.a_4.a()) with an empty string as its second argument,
 * between optional trace markers, unless the group can be skipped.
 */
package unnamed;

public final class ImportNotificationIconLambda
        extends Lambda
        implements Function2 {
    public static final ImportNotificationIconLambda INSTANCE = new ImportNotificationIconLambda();

    public ImportNotificationIconLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Skipping needs both the mask result 2 and composer.getSkipping(); if either fails the
        // body runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1183249286 is also the key lambda11 is created with.
                ComposerKt.traceEventStart(1183249286, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-11.<anonymous> (ImportNotificationActivity.kt:532)");
            }


            bhd.a(mfa.a(jhd.a_4.a()), "", null, 0,
                    composer, 0x30, 0xc);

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
