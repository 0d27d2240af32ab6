/*
 * Shows one text label from the search_notification string resource and is exposed as
 * searchNotificationLabel by NotificationComposables2. invoke casts the composer and flags and
 * delegates to render.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class SearchNotificationLambda
        extends LambdaBase implements BinaryFunction {
    public static final SearchNotificationLambda instance = new SearchNotificationLambda();

    public SearchNotificationLambda() {
        super(2);
    }

    public final void render(UiComposer Composer, int i) {
        if ((i & 11) == 2 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(226018409, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-10.<anonymous> (NotificationActivity.kt:804)");
            }
            // stringResource takes the composer, so the lookup happens inside composition on every
            // render that is not skipped.
            TextComposables.Text(StringResources.stringResource(R.string.search_notification, Composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 0, 0, 131070);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((UiComposer) obj, ((Number) obj2).intValue());
        // invoke always returns UnitValue.INSTANCE and does not report render's outcome.
        return UnitValue.INSTANCE;
    }
}
