/*
 * Singleton two-argument function that draws the icon IconPainters.vector gives for
 * IconScope.Default.INSTANCE. invoke hands the composer and the unboxed int to renderIcon.
 * renderIcon skips when allowed and otherwise emits the icon between optional trace markers.
 */
package unnamed;

public final class OpenWidgetIconComposable extends LambdaBase implements Function2 {
    public static final OpenWidgetIconComposable INSTANCE = new OpenWidgetIconComposable();

    public OpenWidgetIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderIcon(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1292198078, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.ComposableSingletons$RuleOpenWidgetActivityKt.lambda-3.<anonymous> (RuleOpenWidgetActivity.kt:217)");
        }
        // Unlike the other icon renderers, which call IconScope.Companion.getDefault(), this one
        // reads IconScope.Default.INSTANCE directly.
        IconKt.icon(IconPainters.vector(IconScope.Default.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
