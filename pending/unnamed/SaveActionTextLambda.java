/*
 * Supplies a composable body that shows the save notification action string, as a singleton
 * two-argument lambda with no receiver scope.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class SaveActionTextLambda extends Lambda implements Function2 {

    public static final SaveActionTextLambda INSTANCE = new SaveActionTextLambda();

    public SaveActionTextLambda() {
        // Arity 2 matches invoke, which takes the composer and the changed mask.
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Mask 11 keeps bits 0, 1 and 3, and only 2 there lets a skipping composer skip; i = 2
        // skips, while i = 10 masks to 10 and renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2067609941, i, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleSaveNotificationActivityKt.lambda-1.<anonymous> (RuleSaveNotificationActivity.kt:91)");
            }
            TextKt.Text(StringResources.stringResource(R.string.save_notification_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
