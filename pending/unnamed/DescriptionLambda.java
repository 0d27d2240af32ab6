/*
 * Shows a fixed description sentence as text and is used through
 * NotificationComposables2.descriptionText; invoke casts the composer and flags and delegates to
 * render.
 */
package unnamed;

public final class DescriptionLambda
        extends LambdaBase implements BinaryFunction {
    public static final DescriptionLambda instance = new DescriptionLambda();

    public DescriptionLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(156213209, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-11.<anonymous> (NotificationActivity.kt:815)");
            }
            // The text is a literal, not a string resource, so it is the same in every locale; it
            // also passes 6 where the resource-backed labels pass 0.
            TextComposables.Text("支持标题、副标题、内容、按钮、通知渠道。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 6, 0, 131070);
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
