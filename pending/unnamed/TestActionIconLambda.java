/*
 * Draws the default-style icon from IconPainters3 as a two-argument composable; invoke casts the
 * composer, unboxes the change flags, calls Content and returns Unit.
 */
package unnamed;

public final class TestActionIconLambda extends Lambda implements Function2 {
    public static final TestActionIconLambda INSTANCE = new TestActionIconLambda();

    public TestActionIconLambda() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skipping needs both ($changed & 11) == 2 and a skipping composer; $changed of 1 gives 1
        // and always draws.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(677840093, $changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBarrageActionPageKt.lambda-5.<anonymous> (RuleBarrageActionPage.kt:192)");
            }
            ComposeIcon.Icon(IconPainters3.getIcon(IconScope.INSTANCE.getDefault()), null, null, (long)0, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing is drawn or traced on this branch; the composer keeps what it had.
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
