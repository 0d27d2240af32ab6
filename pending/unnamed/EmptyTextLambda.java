/*
 * Singleton two-argument composable body that shows a Text with an empty string, the same as
 * EmptyTextFieldLambda but under its own group key.
 */
package unnamed;

public final class EmptyTextLambda extends LambdaBase implements Function2 {
    public static final EmptyTextLambda INSTANCE = new EmptyTextLambda();

    public EmptyTextLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Skips only when the masked change bits equal 2 and the composer is in skipping mode.
        // Otherwise it composes the text.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(322956938, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-5.<anonymous> (ShareActivity.kt:106)");
            }
            
            // Passes "" literally instead of a string resource, with change flag 6 after the
            // composer.
            TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Function2 entry point that unboxes the arguments for content.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
