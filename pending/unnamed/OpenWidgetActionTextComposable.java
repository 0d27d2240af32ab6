/*
 * Singleton two-argument function that shows the open-widget action string as text. With no
 * receiver scope, invoke takes just the composer and a boxed int. renderActionText either skips or
 * emits the text between optional trace markers.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class OpenWidgetActionTextComposable extends LambdaBase implements Function2 {
    public static final OpenWidgetActionTextComposable INSTANCE = new OpenWidgetActionTextComposable();

    public OpenWidgetActionTextComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderActionText((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderActionText(Composer composer, int i) {
        // This flag test uses a different mask from the three-argument renderers. When it passes
        // and the composer is skipping, the group ends without emitting the text.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1137452129, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-2.<anonymous> (RuleOpenWidgetActivity.kt:215)");
        }
        // Only the string is supplied; the other text arguments stay at zero or null.
        TextKt.text(StringResources.stringResource(R.string.open_widget_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
