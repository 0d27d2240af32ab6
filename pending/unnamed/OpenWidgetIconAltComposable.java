/*
 * Singleton two-argument function that draws one icon built by IconResources from the default icon
 * scope. invoke hands the composer and the unboxed int to renderIconAlt. renderIconAlt skips when
 * allowed and otherwise emits the icon between optional trace markers.
 */
package unnamed;

public final class OpenWidgetIconAltComposable extends LambdaBase implements Function2 {
    public static final OpenWidgetIconAltComposable INSTANCE = new OpenWidgetIconAltComposable();

    public OpenWidgetIconAltComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderIconAlt((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderIconAlt(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(784021453, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-4.<anonymous> (RuleOpenWidgetActivity.kt:227)");
        }
        // The icon gets null as its second and third arguments and 0L as its fourth; only the
        // image differs from the sibling small-icon renderers.
        IconKt.icon(IconResources.icon(IconScope.Companion.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
