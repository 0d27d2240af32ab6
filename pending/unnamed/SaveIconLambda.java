/*
 * Supplies a composable body that draws the filled icon with no content description, as a
 * singleton two-argument lambda.
 */
package unnamed;

public final class SaveIconLambda extends Lambda implements Function2 {

    public static final SaveIconLambda INSTANCE = new SaveIconLambda();

    public SaveIconLambda() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // i = 6 masks to 2 under 11, so a skipping composer jumps past the icon.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(237102444, i, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleSaveNotificationActivityKt.lambda-2.<anonymous> (RuleSaveNotificationActivity.kt:93)");
            }
            // The content description is null, so the icon carries no text label of its own.
            ComposeIcon.Icon(ColorValue.getIcon(IconScope.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the mask from a Number and returns Unit.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
