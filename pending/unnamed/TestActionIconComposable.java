/*
 * Singleton two-argument composable that draws one icon through bhd.a, built by zwg.a from
 * jhd.a_4.a(). m unpacks the composer and change mask into Content.
 */
package unnamed;

/* compiled from: RuleVibrationActionPage.kt */
public final class TestActionIconComposable extends jxd implements ruc {
    public static final TestActionIconComposable INSTANCE = new TestActionIconComposable();

    public TestActionIconComposable() {
        super(2);
    }

    @Override
    public Object m(Object obj, Object obj2) {
        Content((usa) obj, ((Number) obj2).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        // A masked value of 2 together with $composer.a() being true sends control to
        // $composer.e(), and nothing is drawn.
        if (($changed & 11) != 2 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-1826988851, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleVibrationActionPageKt.lambda-6.<anonymous> (RuleVibrationActionPage.kt:116)");
            }
            // The null and 0L arguments are passed unchanged, and 48 and 12 are fixed flag values.
            bhd.a(zwg.a(jhd.a_4.a()), null, null, 0L, $composer, 48, 12);
            if (ysa.G()) {
                ysa.R();
                return;
            }
            return;
        } else {
            $composer.e();
        }
    }
}
