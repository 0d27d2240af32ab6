/*
 * Shows a single text label read from the all_notification string resource;
 * NotificationComposables2 registers the shared instance as allNotificationLabel. invoke casts its
 * two arguments and passes them to render.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class AllNotificationLambda
        extends LambdaBase implements BinaryFunction {
    public static final AllNotificationLambda instance = new AllNotificationLambda();

    public AllNotificationLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        // Skipping needs both the masked flags to equal 2 and the composer to report skipping: i =
        // 6 gives 6 & 11 = 2 and may skip, while i = 3 gives 3 and draws.
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1624765708, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-1.<anonymous> (NotificationActivity.kt:211)");
            }
            TextComposables.Text(StringResources.stringResource(R.string.all_notification, Composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 0, 0, 131070);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((UiComposer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
