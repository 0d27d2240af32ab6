/*
 * Composes a single bhd.a call from w9d.a(jhd.a_4.a()) unless the group can be skipped, with the
 * same trailing 0x30 and 0xc as the other bhd.a callers in these files.
 */
package unnamed;

public final class SettingsIconLambda
        extends Lambda
        implements Function2 {
    public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();

    public SettingsIconLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        if ((changed & (0xb)) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key -1119773740 is the same one lambda3 is created with.
                ComposerKt.traceEventStart(-1119773740, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-3.<anonymous> (ImportNotificationActivity.kt:137)");
            }

            bhd.a(w9d.a(jhd.a_4.a()),
                    null, null, 0, composer, 0x30, 0xc);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Casts its arguments and forwards them; the returned Unit carries no data.
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
