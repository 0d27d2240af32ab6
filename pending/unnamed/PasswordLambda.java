/*
 * Singleton two-argument composable body that shows the localized password label as plain text,
 * skipping composition when nothing changed.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class PasswordLambda extends LambdaBase implements Function2 {
    public static final PasswordLambda INSTANCE = new PasswordLambda();

    public PasswordLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // For $changed 2 the masked value is 2, so a skipping composer jumps to the group end. For
        // $changed 1 the value is 1 and the label is composed.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                // Uses the same key that ShareActivityComposables registers for passwordLabel.
                ComposeTracing.traceEventStart(-301160014, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-6.<anonymous> (ShareActivity.kt:114)");
            }
            
            // The text comes from R.string.password. All other Text arguments are placeholders.
            TextKt.Text(StringResources.stringResource(R.string.password, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the boxed arguments, calls content, and returns Unit.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
