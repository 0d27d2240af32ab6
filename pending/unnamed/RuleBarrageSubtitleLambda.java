/*
 * Composable lambda of two arguments that draws the icon IconPainters4 gives for the default icon
 * style; invoke unpacks the composer and change flags, calls Content and returns Unit.
 */
package unnamed;

public final class RuleBarrageSubtitleLambda extends Lambda implements Function2 {
    public static final RuleBarrageSubtitleLambda INSTANCE = new RuleBarrageSubtitleLambda();

    public RuleBarrageSubtitleLambda() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // $changed of 10 gives 10 & 11 = 10, so it draws even if the composer could skip; only a
        // masked value of 2 lets an unchanged call be skipped.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1017676559, $changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBarrageActionPageKt.lambda-3.<anonymous> (RuleBarrageActionPage.kt:168)");
            }
            ComposeIcon.Icon(IconPainters4.getIcon(IconScope.INSTANCE.getDefault()), null, null, (long)0, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped branch emits nothing new and records no trace.
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
