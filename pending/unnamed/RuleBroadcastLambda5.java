/*
 * Renders the app's R.string.test_action text through ysh.b after lfh.b resolves it; m returns
 * g7i.a once render finishes.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleBroadcastLambda5 extends jxd implements ruc {
    public static final RuleBroadcastLambda5 INSTANCE = new RuleBroadcastLambda5();

    public RuleBroadcastLambda5() {
        super(2);
    }

    public final void render(usa composer, int i) {
        // A skipped call leaves through composer.e() before ysa.G() is checked, so no trace
        // section is opened for it.
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-1494877730, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleBroadcastActionPageKt.lambda-5.<anonymous> (RuleBroadcastActionPage.kt:119)");
        }
        // Passes 0 after composer, like the other texts that lfh.b resolves.
        ysh.b(lfh.b(R.string.test_action, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
