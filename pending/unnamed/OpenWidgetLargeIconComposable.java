/*
 * Singleton two-argument function that draws the icon TintIcon.tint builds from the default icon
 * scope, sized through a modifier. invoke hands the composer and the unboxed int to
 * renderLargeIcon. renderLargeIcon skips when allowed and otherwise emits the icon between
 * optional trace markers.
 */
package unnamed;

public final class OpenWidgetLargeIconComposable extends LambdaBase implements Function2 {
    public static final OpenWidgetLargeIconComposable INSTANCE = new OpenWidgetLargeIconComposable();

    public OpenWidgetLargeIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderLargeIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderLargeIcon(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-950354828, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-7.<anonymous> (RuleOpenWidgetActivity.kt:375)");
        }
        // This is the only icon renderer here that passes a modifier, built from 50 dp, and its
        // trailing flag values differ from the others as well.
        IconKt.icon(TintIcon.tint(IconScope.Companion.getDefault()), null, androidx.compose.foundation.layout.g.r(Modifier.Companion, DpUtils.dp(50)), 0L, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
