/*
 * Supplies one fixed icon as a reusable composable body that takes no receiver. invoke unpacks the
 * composer and change flags and passes them to Content, which either skips or emits the icon
 * between optional trace calls.
 */
package unnamed;

public final class IconFourLambda extends Lambda implements Function2 {
    public static final IconFourLambda INSTANCE = new IconFourLambda();
    public IconFourLambda() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed & 11) == 2) && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1749367798, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RulePageActionPageKt.lambda-6.<anonymous> (RulePageActionPage.kt:173)");
        }
        // On every call that is not skipped, the icon argument is rebuilt from jhd.a_4.a() through
        // zwg.a.
        IconKt.a(zwg.a(jhd.a_4.a()), null, null, 0L, composer, 48, 12);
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
