/*
 * Supplies a TextButton's content, the platform's android.R.string.cancel text, and is registered
 * as cancelButtonLabel in NotificationComposables2. invoke casts the scope, composer and flags and
 * hands them to render.
 */
package unnamed;

public final class NotificationActivityCancelButtonLambda
        extends LambdaBase implements ButtonComposableFunction {
    public static final NotificationActivityCancelButtonLambda instance = new NotificationActivityCancelButtonLambda();

    public NotificationActivityCancelButtonLambda() {
        // The 3 matches the number of arguments invoke takes.
        super(3);
    }

    public final void render(ButtonScope TextButton, UiComposer Composer, int i) {
        NullChecks.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skipping needs both the flag test and isSkipping(): with i = 80, 80 & 81 = 80, not 16,
        // so the label is emitted even if the composer could skip.
        if ((i & 81) == 16 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-968157020, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-9.<anonymous> (NotificationActivity.kt:976)");
            }
            TextComposables.Text(StringResources.stringResource(android.R.string.cancel, Composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 0, 0, 131070);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((ButtonScope) obj, (UiComposer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }
}
