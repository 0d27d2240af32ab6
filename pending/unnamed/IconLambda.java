/*
 * Singleton two-argument composable body that draws one icon with a null description, skipping
 * when nothing changed.
 */
package unnamed;

public final class IconLambda extends LambdaBase implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    public IconLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Masked with 11, a change value of 2 plus a skipping composer means the icon is left as
        // it was.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(1935641388, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-2.<anonymous> (ShareActivity.kt:51)");
            }
            
            // The description argument is null here, while the blank-label icons pass an empty
            // string. The first argument comes from ColorValue.toColor on
            // IconScope.Filled.INSTANCE.
            ComposeIcon.icon(ColorValue.toColor(IconScope.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the composer and flags, runs content, and returns Unit.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
