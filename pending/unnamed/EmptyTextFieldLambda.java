/*
 * Singleton two-argument composable body that shows a Text with an empty string, skipping when
 * nothing changed.
 */
package unnamed;

public final class EmptyTextFieldLambda extends LambdaBase implements Function2 {
    public static final EmptyTextFieldLambda INSTANCE = new EmptyTextFieldLambda();

    public EmptyTextFieldLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // For $changed 6, 6 & 11 is 2, so a skipping composer skips. For 0, the result is 0 and
        // the text is composed.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(1576947717, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-8.<anonymous> (ShareActivity.kt:122)");
            }
            
            // The literal empty string is passed directly, so no resource lookup happens. The 6
            // after the composer differs from the 0 used by the resource-backed labels.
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
        // Casts and forwards the boxed arguments, then returns Unit.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
