/*
 * Emits one bhd.a call, built from wm.a(jhd.a.a), when Compose cannot skip this group; invoke
 * unpacks the composer and change flags and hands them to render.
 */
package unnamed;

public final class HeaderIconLambda
        extends Lambda
        implements Function2 {

    public static final HeaderIconLambda INSTANCE = new HeaderIconLambda();

    public HeaderIconLambda() {
        super(2);
    }


    public final void render(Composer composer, int changed) {
        // Example: changed = 2 masks to 2 and skips if the composer allows it; changed = 3 masks
        // to 3, so the body runs whatever getSkipping returns.
        if ((changed & (0xb)) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632266365, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt" +
                                ".lambda-2.<anonymous> (ImportNotificationActivity.kt:127)");
            }

            bhd.a(wm.a(jhd.a.a),
                    null, null, 0,
                    composer, 0x30, 0xc);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Unboxes the flag word from any Number; a null second argument throws on intValue.
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
