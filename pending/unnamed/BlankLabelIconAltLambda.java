/*
 * Singleton two-argument composable body that draws a single icon with an empty description
 * string, and does nothing when the composer says it may skip.
 */
package unnamed;

public final class BlankLabelIconAltLambda extends LambdaBase implements Function2 {
    public static final BlankLabelIconAltLambda INSTANCE = new BlankLabelIconAltLambda();

    public BlankLabelIconAltLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Masking with 11 (binary 1011) keeps the change bits. When they equal 2 (for example
        // $changed 2 or 6, since 6 & 11 is 2) and the composer is skipping, the icon is not
        // emitted again.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(452518317, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-7.<anonymous> (ShareActivity.kt:117)");
            }
            
            // Unlike IconLambda, an empty string rather than null goes in as the icon's text
            // argument.
            ComposeIcon.icon(FilledIconVector.of(IconScope.INSTANCE.getDefault()), "", null, 0L, $composer, 48, 12);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the arguments for content and returns Unit, as Function2 requires.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
