/*
 * Supplies one fixed icon as a composable body. invoke casts its two arguments and delegates to
 * Content, which returns early on a skippable call or else emits the icon between guarded trace
 * calls.
 */
package unnamed;

public final class IconThreeLambda extends Lambda implements Function2 {
    public static final IconThreeLambda INSTANCE = new IconThreeLambda();
    public IconThreeLambda() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 11) == 2) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            // This key, 1856422461, is the same number that RulePageActionPageSingletons passes to
            // ComposableLambdaKt.c for IconThree.
            ComposerKt.S(1856422461, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-4.<anonymous> (RulePageActionPage.kt:162)");
        }
        // This is the same source object as IconFour and IconTwo, jhd.a_4.a(), but here it is
        // wrapped by tca.a.
        IconKt.a(tca.a(jhd.a_4.a()), null, null, 0L, composer, 48, 12);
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
