/*
 * Singleton three-argument composable body, used as a button's content, that shows the platform's
 * localized OK string and skips when nothing changed.
 */
package unnamed;

public final class OkButtonLambda extends LambdaBase implements ButtonComposableFunction {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    public OkButtonLambda() {
        super(3);
    }

    public final void content(ButtonScope $this$Button, Composer $composer, int $changed) {
        // Mask 81 keeps the relevant change bits. A value of 16 with a skipping composer skips,
        // for example $changed 18 (18 & 81 = 16). Any other result redraws.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(-790648548, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-9.<anonymous> (ShareActivity.kt:159)");
            }
            
            // Label text comes from android.R.string.ok, so no app string resource is needed.
            TextKt.Text(StringResources.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts scope, composer and flags from their boxed forms. The ButtonScope is not used by
        // content.
        content((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
