/*
 * Draws one icon from ColorValue.painter with the IconScope style and is exposed as fourthIcon by
 * NotificationComposables2. invoke casts the composer and flags and passes them to render.
 */
package unnamed;

public final class FourthIconLambda
        extends LambdaBase implements BinaryFunction {
    public static final FourthIconLambda instance = new FourthIconLambda();

    public FourthIconLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1942109704, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-5.<anonymous> (NotificationActivity.kt:316)");
            }
            // LeadingIconLambda calls the same ColorValue.painter but with
            // IconScope.Style.INSTANCE, whereas this one asks IconScope.INSTANCE.getStyle() on
            // each render; changing one call leaves the other alone.
            ComposeIcon.Icon(ColorValue.painter(IconScope.INSTANCE.getStyle()), null, null, 0L, Composer, 48, 12);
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
