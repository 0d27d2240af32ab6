/*
 * Draws one icon from IconPainters4 with the IconScope style and is exposed as iconContent;
 * ToggleLambda passes that wrapper as the content of its IconButton, so this icon is what that
 * button shows. invoke casts its arguments and delegates to render.
 */
package unnamed;

public final class NotificationActivityIconLambda
        extends LambdaBase implements BinaryFunction {
    public static final NotificationActivityIconLambda instance = new NotificationActivityIconLambda();

    public NotificationActivityIconLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                // 63672443 is the same key NotificationComposables2 passes to lambdaInstance for
                // iconContent.
                ComposeTracing.traceEventStart(63672443, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-12.<anonymous> (NotificationActivity.kt:820)");
            }
            ComposeIcon.Icon(IconPainters4.painter(IconScope.INSTANCE.getStyle()), null, null, 0L, Composer, 48, 12);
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
