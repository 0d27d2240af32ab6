/*
 * Fills a receiver scope with one element: abh.a, given the layout call g.w on mle.a_4 and
 * uob.i(8); l forwards the receiver, composer and flags.
 */
package unnamed;

public final class RuleBroadcastLambda4 extends jxd implements suc {
    public static final RuleBroadcastLambda4 INSTANCE = new RuleBroadcastLambda4();

    public RuleBroadcastLambda4() {
        super(3);
    }

    public final void render(a9g buttonScope, usa composer, int i) {
        // The receiver label differs from the TextButton lambdas; with i & 81, i = 16 may skip,
        // while i = 80 gives 80 & 81 = 80 and draws.
        kpd.g(buttonScope, "$this$BottomAppBar");
        if ((i & 81) == 16 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(1109000076, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBroadcastActionPageKt.lambda-4.<anonymous> (RuleBroadcastActionPage.kt:105)");
        }
        abh.a(androidx.compose.foundation.layout.g.w(mle.a_4, uob.i(8)), composer, 6);
        if (ysa.G()) {
            ysa.R();
        }
    }

    @Override
    public Object l(Object obj, Object obj2, Object num) {
        render((a9g) obj, (usa) obj2, ((Number) num).intValue());
        return g7i.a;
    }
}
