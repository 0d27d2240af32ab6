/*
 * Draws the filled delete icon with no content description. invoke casts the generic arguments,
 * calls render and returns Unit.
 */
package unnamed;

public final class IconComposable extends LambdaBase implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    public IconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        render((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // When the change flags masked by 11 equal 2 and the composer is skipping, the group is
        // skipped and no icon is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key is the same one iconLambda is built with in FixBadDataComposables.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(974778729, changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.ComposableSingletons$FixBadDataActivityKt.lambda-2.<anonymous> (FixBadDataActivity.kt:59)");
        }
        ComposeIcon.Icon(DeleteIcon.getDelete(MaterialIcons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
