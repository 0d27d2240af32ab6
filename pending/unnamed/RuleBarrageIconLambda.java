/*
 * Draws a filled icon as a two-argument composable: invoke casts the composer, unboxes the change
 * flags, calls Content and returns Unit.
 */
package unnamed;

public final class RuleBarrageIconLambda extends Lambda implements Function2 {
    public static final RuleBarrageIconLambda INSTANCE = new RuleBarrageIconLambda();

    public RuleBarrageIconLambda() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips only when ($changed & 11) equals 2 and the composer is skipping; for example 2 or
        // 6 give 2 and may skip, while 0 or 3 always draw.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-85406878, $changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBarrageActionPageKt.lambda-2.<anonymous> (RuleBarrageActionPage.kt:161)");
            }
            ComposeIcon.Icon(ColorValue.getIcon(IconScope.Filled.INSTANCE), null, null, (long)0, $composer, 48, 12);
            // Trace end is guarded by the same check as trace start, so the pair stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
