/*
 * Takes part in composition under key 1233696094 but emits nothing: when not skipped it only opens
 * and closes a trace section if tracing is active.
 */
package unnamed;

public final class PlaceholderLambda1
        extends Lambda
        implements Function2 {
    public static final PlaceholderLambda1 INSTANCE = new PlaceholderLambda1();

    public PlaceholderLambda1() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1233696094, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-5.<anonymous> (ImportNotificationActivity.kt:317)");
            }


            // The end marker is guarded by the same check as the start, so tracing that stays on
            // yields a matched pair.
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
