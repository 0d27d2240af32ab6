/*
 * Singleton two-argument composable body that draws one icon with an empty description string,
 * skipping when nothing changed.
 */
package unnamed;

public final class BlankLabelIconLambda extends LambdaBase implements Function2 {
    public static final BlankLabelIconLambda INSTANCE = new BlankLabelIconLambda();

    public BlankLabelIconLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // For $changed 2, 2 & 11 gives 2, so a skipping composer jumps past the group. For
        // $changed 3, the result is 3 and the icon is drawn.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEventStart(-1626436046, $changed, -1, "top.quatevik.notificationfilter.ui.activity.server.share.ComposableSingletons$ShareActivityKt.lambda-4.<anonymous> (ShareActivity.kt:101)");
            }
            
            // The same call as in BlankLabelIconAltLambda. Only the group key and trace event
            // differ, so the two can be changed independently.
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
        // The composer and change flags arrive boxed and are cast here. A caller passing any other
        // types gets a ClassCastException.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
