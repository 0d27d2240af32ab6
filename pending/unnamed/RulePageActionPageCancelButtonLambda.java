/*
 * Supplies the cancel button's label as a composable body that takes a RowScope receiver, which is
 * why it has three parameters. invoke casts the receiver, composer and flags and passes them to
 * Content. Content checks the receiver, then skips or emits the platform's cancel text inside
 * guarded trace calls.
 */
package unnamed;

public final class RulePageActionPageCancelButtonLambda extends Lambda implements Function3 {
    public static final RulePageActionPageCancelButtonLambda INSTANCE = new RulePageActionPageCancelButtonLambda();
    public RulePageActionPageCancelButtonLambda() {
        // The arity is 3, matching the RowScope, Composer and flag arguments that invoke receives.
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int changed) {
        // This runs before the skip check, so the receiver argument is checked even on calls that
        // end up skipped.
        Intrinsics.g(Button, "$this$Button");
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 81) == 16) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-530737379, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-8.<anonymous> (RulePageActionPage.kt:333)");
        }
        // The text comes from android.R.string.cancel, the platform's resource, not the app's R
        // class.
        TextKt.b(StringResources_androidKt.b(android.R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
