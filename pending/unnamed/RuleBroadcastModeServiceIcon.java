/*
 * A composable singleton that draws the outlined warning icon, resolved through IconPainters4,
 * whenever its group is not skipped. invoke unboxes the change flags and calls content.
 * RuleBroadcastModeComposables exposes it as the service icon lambda.
 */
package unnamed;

public final class RuleBroadcastModeServiceIcon extends LambdaBase implements Function2 {
    public static final RuleBroadcastModeServiceIcon INSTANCE = new RuleBroadcastModeServiceIcon();

    public RuleBroadcastModeServiceIcon() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventStart(1815621219, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleBroadcastModeActivityKt.lambda-3.<anonymous> (RuleBroadcastModeActivity.kt:103)");
            }
            // Unlike ListenerStatusWarning, this draw is unconditional because it does not read
            // the broadcast-mode flow.
            ComposeIcon.Icon(IconPainters4.painterFor(IconScope.Outlined.getWarning()), null, null, 0L, composer, 48, 12);
            if (ComposeTracing.isTracingEnabled()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object value) {
        // Returns Unit, so callers of the untyped Function2 get a non-null result.
        content((Composer) composer, ((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
