/*
 * Draws one icon from ColorResources.painter with the IconScope style and is wrapped as
 * emptyTextContent in NotificationComposables2. invoke casts the composer and flags and delegates
 * to render.
 */
package unnamed;

public final class NotificationActivityEmptyTextLambda
        extends LambdaBase implements BinaryFunction {
    public static final NotificationActivityEmptyTextLambda instance = new NotificationActivityEmptyTextLambda();

    public NotificationActivityEmptyTextLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        // Skips only when i & 11 equals 2 and the composer is skipping, as with i = 2; i = 1 gives
        // 1 and draws.
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1268048353, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-14.<anonymous> (NotificationActivity.kt:831)");
            }
            ComposeIcon.Icon(ColorResources.painter(IconScope.INSTANCE.getStyle()), "", null, 0L, Composer, 48, 12);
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
