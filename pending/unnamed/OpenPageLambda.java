/*
 * Supplies the label text for opening a page as a composable body with no receiver. invoke turns
 * the boxed flag into an int for Content, which skips or emits text read from the app's string
 * resources. The trace start and end calls are each guarded by ComposerKt.G().
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class OpenPageLambda extends Lambda implements Function2 {
    public static final OpenPageLambda INSTANCE = new OpenPageLambda();
    public OpenPageLambda() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 11) == 2) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1404145828, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-1.<anonymous> (RulePageActionPage.kt:145)");
        }
        // The only value here that comes from the app is the string looked up from
        // R.string.open_page through the current composer. Every other argument is a fixed
        // literal.
        TextKt.b(StringResources_androidKt.b(R.string.open_page, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.G()) {
            // This closing call is checked separately, so it runs only if ComposerKt.G() is still
            // true after the text has been emitted.
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
