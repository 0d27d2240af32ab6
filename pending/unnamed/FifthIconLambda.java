/*
 * Draws one icon built by FifthIconPainter from the IconScope style and is registered in
 * NotificationComposables2 as fifthIcon under the same key it traces with. invoke casts the
 * composer and flags and delegates to render.
 */
package unnamed;

public final class FifthIconLambda
        extends LambdaBase implements BinaryFunction {
    public static final FifthIconLambda instance = new FifthIconLambda();

    public FifthIconLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-854776966, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-6.<anonymous> (NotificationActivity.kt:466)");
            }
            // The style is fetched through IconScope.INSTANCE.getStyle() on every render that is
            // not skipped, rather than being stored in this object.
            ComposeIcon.Icon(FifthIconPainter.painter(IconScope.INSTANCE.getStyle()), null, null, 0L, Composer, 48, 12);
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
