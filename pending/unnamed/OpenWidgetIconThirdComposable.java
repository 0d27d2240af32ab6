/*
 * Singleton two-argument function that draws the icon AltIconResources builds from the default
 * icon scope. invoke hands the composer and the unboxed int to renderIconThird. renderIconThird
 * skips when allowed and otherwise emits the icon between optional trace markers.
 */
package unnamed;

public final class OpenWidgetIconThirdComposable extends LambdaBase implements Function2 {
    public static final OpenWidgetIconThirdComposable INSTANCE = new OpenWidgetIconThirdComposable();

    public OpenWidgetIconThirdComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderIconThird((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderIconThird(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-628609236, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-6.<anonymous> (RuleOpenWidgetActivity.kt:346)");
        }
        // Same call shape as the other small icons: null second and third arguments, 0L as the
        // fourth, and the same trailing flags.
        IconKt.icon(AltIconResources.icon(IconScope.Companion.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
