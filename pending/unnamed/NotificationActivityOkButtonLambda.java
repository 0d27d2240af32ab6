/*
 * Supplies a TextButton's content, the platform's android.R.string.ok text, and is exposed as
 * okButtonLabel by NotificationComposables2. invoke casts the button scope, composer and flags and
 * calls render.
 */
package unnamed;

public final class NotificationActivityOkButtonLambda
        extends LambdaBase implements ButtonComposableFunction {
    public static final NotificationActivityOkButtonLambda instance = new NotificationActivityOkButtonLambda();

    public NotificationActivityOkButtonLambda() {
        super(3);
    }

    public final void render(ButtonScope TextButton, UiComposer Composer, int i) {
        // Only the scope is null-checked; the composer is used directly by the skip test.
        NullChecks.checkNotNullParameter(TextButton, "$this$TextButton");
        if ((i & 81) == 16 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            // traceEventStart runs only while tracing is on, and the matching traceEventEnd is
            // checked again after the label is emitted.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-320140254, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-8.<anonymous> (NotificationActivity.kt:968)");
            }
            TextComposables.Text(StringResources.stringResource(android.R.string.ok, Composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 0, 0, 131070);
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
