/*
 * Fills a Button's content with the text from the more string resource; NotificationComposables2
 * exposes it as moreButtonLabel. invoke takes three arguments, the button scope, the composer and
 * the flags, casts them and calls render.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class MoreButtonLambda
        extends LambdaBase implements ButtonComposableFunction {
    public static final MoreButtonLambda instance = new MoreButtonLambda();

    public MoreButtonLambda() {
        super(3);
    }

    public final void render(ButtonScope Button, UiComposer Composer, int i) {
        // The scope goes through a not-null check first, although render uses it for nothing else.
        NullChecks.checkNotNullParameter(Button, "$this$Button");
        // The skip test masks with 81 and compares to 16: i = 16 can skip, while i = 17 gives 17
        // and draws.
        if ((i & 81) == 16 && Composer.isSkipping()) {
            Composer.skipRemaining();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1184229415, i, -1, "example.sample.notificationfilter.ui.activity.local.notifications.ComposableSingletons$NotificationActivityKt.lambda-7.<anonymous> (NotificationActivity.kt:546)");
            }
            TextComposables.Text(StringResources.stringResource(R.string.more, Composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 0, 0, 131070);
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
