/*
 * Composable lambda that shows the test action string resource as plain text; invoke casts its two
 * arguments, calls Content and returns Unit.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class TestActionLabelLambda extends Lambda implements Function2 {
    public static final TestActionLabelLambda INSTANCE = new TestActionLabelLambda();

    public TestActionLabelLambda() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // ($changed & 11) == 2 with a skipping composer skips the whole body; $changed of 3 gives
        // 3, so the text is read and drawn.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-178810050, $changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBarrageActionPageKt.lambda-4.<anonymous> (RuleBarrageActionPage.kt:193)");
            }
            // Resolved through the composer on each drawing pass, with no caching here.
            String text = StringResources.stringResource(R.string.test_action, $composer, 0);
            // Apart from the text and composer, every argument is zero, null or false.
            TextKt.Text(text, null, (long)0, (long)0, null, null, null, (long)0, null, null, (long)0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
