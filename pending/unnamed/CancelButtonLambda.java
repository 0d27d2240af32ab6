/*
 * Singleton three-argument composable body, used as a text button's content, that shows the
 * platform's localized cancel string and skips when nothing changed.
 */
package unnamed;

public final class CancelButtonLambda extends LambdaBase implements ButtonComposableFunction {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public CancelButtonLambda() {
        super(3);
    }

    public final void content(ButtonScope $this$TextButton, Composer $composer, int $changed) {
        // Masking with 81 (binary 1010001) keeps the change bits for the scope and composer. For
        // example, $changed 18 gives 16, so a skipping composer skips, while 17 gives 17 and the
        // text is redrawn.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(1563669070, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-11.<anonymous> (ShareActivity.kt:191)");
            }
            
            // The label comes from android.R.string.cancel, so it follows the device language
            // without an app string.
            TextKt.Text(StringResources.stringResource(android.R.string.cancel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The ButtonScope receiver is cast and passed on but never read by content.
        content((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
