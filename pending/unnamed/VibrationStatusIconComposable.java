/*
 * Singleton two-argument composable that draws one icon through bhd.a, built by mfa.a from
 * jhd.a_4.a(). m unpacks the composer and change mask into Content.
 */
package unnamed;

/* compiled from: RuleVibrationActionPage.kt */
public final class VibrationStatusIconComposable extends jxd implements ruc {
    public static final VibrationStatusIconComposable INSTANCE = new VibrationStatusIconComposable();

    public VibrationStatusIconComposable() {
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
                ysa.S(1853706313, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleVibrationActionPageKt.lambda-8.<anonymous> (RuleVibrationActionPage.kt:181)");
            }
            // 48 and 12 are the same fixed flag values the other icon singletons pass.
            bhd.a(mfa.a(jhd.a_4.a()), null, null, 0L, $composer, 48, 12);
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
