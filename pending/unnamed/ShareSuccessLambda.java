/*
 * Singleton two-argument composable body that shows the localized share-success tip as plain text,
 * skipping composition when nothing changed.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class ShareSuccessLambda extends LambdaBase implements Function2 {
    public static final ShareSuccessLambda INSTANCE = new ShareSuccessLambda();

    public ShareSuccessLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Masked with 11, only the value 2 allows skipping. For example, $changed 11 gives 11 and
        // composes the tip.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                // Same key as the shareSuccessTips registration, 2140612307.
                ComposeTracing.traceEventStart(2140612307, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-12.<anonymous> (ShareActivity.kt:167)");
            }
            
            // The tip text comes from R.string.tips_share_success, with all styling left at the
            // defaults.
            TextKt.Text(StringResources.stringResource(R.string.tips_share_success, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the boxed composer and change flags before calling content.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
