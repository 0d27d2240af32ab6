/*
 * Singleton three-argument composable body: l unpacks its arguments into Content, which draws one
 * element through abh.a, sized by uob.i(8) and mle.a_4 via layout.g.w.
 * RuleVibrationActionComposables wraps it under key -1515223906.
 */
package unnamed;

/* compiled from: RuleVibrationActionPage.kt */
public final class BottomBarSpacerComposable extends jxd implements suc {
    public static final BottomBarSpacerComposable INSTANCE = new BottomBarSpacerComposable();

    public BottomBarSpacerComposable() {
        // 3 matches the three arguments l receives.
        super(3);
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3) {
        Content((a9g) obj, (usa) obj2, ((Number) obj3).intValue());
        return g7i.a;
    }

    public final void Content(a9g $this$BottomAppBar, usa $composer, int $changed) {
        kpd.g($this$BottomAppBar, "$this$BottomAppBar");
        // 81 masks bits 0, 4 and 6. For example, $changed of 16 or 18 both give 16, and if
        // $composer.a() is also true the body is skipped and only $composer.e() runs.
        if (($changed & 81) != 16 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-1515223906, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleVibrationActionPageKt.lambda-4.<anonymous> (RuleVibrationActionPage.kt:103)");
            }
            // The trailing 6 is a fixed flag value passed along with the composer.
            abh.a(androidx.compose.foundation.layout.g.w(mle.a_4, uob.i(8)), $composer, 6);
            if (ysa.G()) {
                ysa.R();
                return;
            }
            return;
        }
        $composer.e();
    }
}
