/*
 * Singleton two-argument composable body that emits no UI at all. When not skipped, it only opens
 * and closes a trace event.
 */
package unnamed;

public final class EmptyContentLambda extends LambdaBase implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    public EmptyContentLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Even with nothing to draw, the skip check still calls skipToGroupEnd, which keeps the
        // group structure the composer expects.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(-1875085704, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-13.<anonymous> (ShareActivity.kt:209)");
            }
            
            // The trace end directly follows the start because no content lies between them.
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Always returns Unit.INSTANCE. The result carries no data.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
