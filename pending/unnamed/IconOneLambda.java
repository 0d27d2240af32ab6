/*
 * Supplies one fixed icon as a composable body with a composer and change flags. Content either
 * skips or emits the icon, wrapped in trace calls only when ComposerKt.G() is true.
 */
package unnamed;

public final class IconOneLambda extends Lambda implements Function2 {
    public static final IconOneLambda INSTANCE = new IconOneLambda();
    public IconOneLambda() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 11) == 2) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(388729403, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-2.<anonymous> (RulePageActionPage.kt:147)");
        }
        // Unlike the other icon lambdas, this one passes the field ihd.a straight to xm.a, with no
        // extra call.
        IconKt.a(xm.a(ihd.a), null, null, 0L, composer, 48, 12);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
