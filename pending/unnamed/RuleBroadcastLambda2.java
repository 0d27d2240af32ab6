/*
 * Same body as ColorPickerLambda2: draws the icon that wm.a builds from jhd.a.a with bhd.a, under
 * a different trace key.
 */
package unnamed;

public final class RuleBroadcastLambda2 extends jxd implements ruc {
    public static final RuleBroadcastLambda2 INSTANCE = new RuleBroadcastLambda2();

    public RuleBroadcastLambda2() {
        super(2);
    }

    public final void render(usa composer, int i) {
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-1827241982, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBroadcastActionPageKt.lambda-2.<anonymous> (RuleBroadcastActionPage.kt:90)");
        }
        // The trailing ints 48 and 12 are the same in every icon lambda; only the icon argument
        // changes.
        bhd.a(wm.a(jhd.a.a), null, null, 0L, composer, 48, 12);
        if (ysa.G()) {
            ysa.R();
        }
    }

    @Override
    public Object m(Object obj, Object num) {
        render((usa) obj, ((Number) num).intValue());
        return g7i.a;
    }
}
