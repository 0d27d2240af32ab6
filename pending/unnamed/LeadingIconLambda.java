/*
 * Draws the leading icon through ColorValue.painter and is exposed as leadingIcon by
 * NotificationComposables2. invoke casts its two arguments to a composer and an int and calls
 * render.
 */
package unnamed;

public final class LeadingIconLambda
        extends LambdaBase implements BinaryFunction {
    public static final LeadingIconLambda instance = new LeadingIconLambda();

    public LeadingIconLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1964233387, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-2.<anonymous> (NotificationActivity.kt:213)");
            }
            // The style is the fixed IconScope.Style.INSTANCE rather than the getStyle() call
            // FourthIconLambda uses with the same painter, so this icon does not depend on what
            // getStyle returns.
            ComposeIcon.Icon(ColorValue.painter(IconScope.Style.INSTANCE), null, null, 0L, Composer, 48, 12);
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
