/*
 * Composable lambda that shows the barrage notification string resource as plain text; invoke
 * casts its two arguments, calls Content and returns Unit.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleBarrageTitleLambda extends Lambda implements Function2 {
    public static final RuleBarrageTitleLambda INSTANCE = new RuleBarrageTitleLambda();

    public RuleBarrageTitleLambda() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // With ($changed & 11) == 2 and a skipping composer nothing is read or drawn; $changed of
        // 0 or 1 always reads the string and draws it.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1933153219, $changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBarrageActionPageKt.lambda-1.<anonymous> (RuleBarrageActionPage.kt:159)");
            }
            // The string is resolved through the composer on each drawing pass, not cached in this
            // singleton.
            String text = StringResources.stringResource(R.string.barrage_notification, $composer, 0);
            // Only the text is supplied; every other styling argument is zero or null.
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
