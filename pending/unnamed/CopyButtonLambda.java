/*
 * Singleton three-argument composable body, used as text button content, that shows the platform's
 * localized copy string and skips when unchanged.
 */
package unnamed;

public final class CopyButtonLambda extends LambdaBase implements ButtonComposableFunction {
    public static final CopyButtonLambda INSTANCE = new CopyButtonLambda();

    public CopyButtonLambda() {
        super(3);
    }

    public final void content(ButtonScope $this$TextButton, Composer $composer, int $changed) {
        // The skip test is the same as in CancelButtonLambda. Bits outside mask 81 are ignored, so
        // only the masked result 16 together with a skipping composer avoids redrawing.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(-650714548, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-10.<anonymous> (ShareActivity.kt:182)");
            }
            
            // Uses android.R.string.copy. Every other argument to Text is a zero, null or false
            // placeholder.
            TextKt.Text(StringResources.stringResource(android.R.string.copy, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Boxed arguments are cast in declaration order: scope, then composer, then change flags.
        content((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
