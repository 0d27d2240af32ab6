/*
 * Singleton two-argument composable body that shows the localized share-id label as plain text,
 * skipping composition when nothing changed.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ShareIdLambda extends LambdaBase implements Function2 {
    public static final ShareIdLambda INSTANCE = new ShareIdLambda();

    public ShareIdLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Skipping needs both conditions: masked bits equal 2 and a skipping composer. With
        // $changed 6 and a skipping composer, it skips. With $changed 6 and a non-skipping
        // composer, it still composes.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                // The trace key matches the key used for shareIdLabel in ShareActivityComposables.
                ComposeTracing.traceEventStart(-1971334153, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-3.<anonymous> (ShareActivity.kt:98)");
            }
            
            // Reads R.string.share_id at composition time. The other Text arguments are defaults.
            TextKt.Text(StringResources.stringResource(R.string.share_id, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes and delegates to content, then returns Unit.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
