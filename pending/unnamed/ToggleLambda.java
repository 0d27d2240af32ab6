/*
 * Draws an IconButton whose click handler is ToggleCallbackLambda.instance and whose content is
 * NotificationComposables2's iconContent wrapper; this lambda is itself registered there as
 * toggleContent. invoke casts the composer and flags and delegates to render.
 */
package unnamed;

public final class ToggleLambda
        extends LambdaBase implements BinaryFunction {
    public static final ToggleLambda instance = new ToggleLambda();

    public ToggleLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1497724296, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-13.<anonymous> (NotificationActivity.kt:819)");
            }
            // The content is fetched through the getter at render time, so a reassigned
            // iconContent field is picked up on the next render.
            IconButtonComposables.IconButton(ToggleCallbackLambda.instance, null, false, null, null, NotificationComposables2.instance.getIconContent(), Composer, 196614, 30);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((UiComposer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
