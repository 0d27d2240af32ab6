/*
 * A composable singleton that shows an outlined warning icon only while the listener service's
 * broadcast-mode flow holds true. invoke unboxes the change flags and delegates to content.
 * RuleBroadcastModeComposables wraps it as its status warning lambda, with the same key this class
 * uses for tracing.
 */
package unnamed;

import top.quatevik.notificationfilter.service.FilterNotificationListenerService;

public final class ListenerStatusWarning extends LambdaBase implements Function2 {
    public static final ListenerStatusWarning INSTANCE = new ListenerStatusWarning();

    public ListenerStatusWarning() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventStart(-150297800, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBroadcastModeActivityKt.lambda-4.<anonymous> (RuleBroadcastModeActivity.kt:134)");
            }
            // Reads the flow's value through a state holder and emits the icon only when that
            // value is true, so nothing is drawn otherwise. The cast assumes a non-null Boolean.
            if (((Boolean) ScrollStateHelper.observeState(FilterNotificationListenerService.Companion.getBroadcastModeFlow(), null, composer, 8, 1).getValue()).booleanValue()) {
                ComposeIcon.Icon(IconPainters.painterFor(IconScope.Outlined.getWarning()), null, null, 0L, composer, 48, 12);
            }
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object value) {
        content((Composer) composer, ((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
