/*
 * Registered as lambda6 with key 776116192, yet its render composes no content; the only work when
 * not skipped is the optional trace start and end.
 */
package unnamed;

public final class PlaceholderLambda2
        extends Lambda
        implements Function2 {
    public static final PlaceholderLambda2 INSTANCE = new PlaceholderLambda2();

    public PlaceholderLambda2() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // changed = 2 plus a skipping composer calls skipToGroupEnd; any other masked value, such
        // as 1 from changed = 1, falls through to the empty body.
        if ((changed & (0xb)) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(776116192, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt.lambda-6.<anonymous> (ImportNotificationActivity.kt:319)");
            }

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
