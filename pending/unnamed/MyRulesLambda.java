/*
 * Singleton two-argument composable body that shows the localized my-rules label as plain text,
 * and skips composition when nothing changed.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class MyRulesLambda extends LambdaBase implements Function2 {
    public static final MyRulesLambda INSTANCE = new MyRulesLambda();
    
    public MyRulesLambda() {
        super(2);
    }
    
    public final void content(Composer $composer, int $changed) {
        // Change bits are masked with 11. Only a result of 2 together with a skipping composer
        // avoids recomposing. For example, $changed 10 gives 10 & 11 = 10, so the label is
        // composed.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                // The trace key equals the key this lambda is registered under in
                // ShareActivityComposables. Changing one without the other leaves the trace and
                // registration out of step.
                ComposeTracing.traceEventStart(-1854049907, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-1.<anonymous> (ShareActivity.kt:49)");
            }
            
            // Only the resource text and the composer carry data. Every styling argument is a
            // zero, null or false placeholder, so the label uses Text's defaults.
            TextKt.Text(
                    StringResources.stringResource(R.string.my_rules, $composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Entry point used through Function2. It casts the boxed arguments before delegating.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
