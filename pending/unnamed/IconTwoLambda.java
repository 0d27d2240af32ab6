/*
 * Supplies one fixed icon as a composable body. Content skips when the change flags and composer
 * allow it; otherwise it emits the icon, and the trace calls on either side run only while
 * ComposerKt.G() returns true.
 */
package unnamed;

public final class IconTwoLambda extends Lambda implements Function2 {
    public static final IconTwoLambda INSTANCE = new IconTwoLambda();
    public IconTwoLambda() {
        // The superclass gets 2, the same count as the two parameters of invoke.
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 11) == 2) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            // The key 1051087626 matches the one registered for IconTwo in
            // RulePageActionPageSingletons.
            ComposerKt.S(1051087626, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-3.<anonymous> (RulePageActionPage.kt:154)");
        }
        IconKt.a(w9d.a(jhd.a_4.a()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-Composer first argument, or a non-Number second, throws ClassCastException here
        // before Content runs.
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
