/*
 * Passes EventTitleContent, BackButtonContent and TopBarContent to ti.g in that argument order,
 * together with the page's scroll behaviour. It only forwards the values RuleActionSettingsPage
 * captured, and each part is wrapped by zpa.b with the key that part's class also passes to ysa.S.
 */
package unnamed;

import android.content.Context;

public final class ScaffoldContent extends jxd implements ruc {
    public final gzh $scrollBehavior;
    public final int $currentEventIndex;
    public final duc $onBack;
    public final RuleActionSettingsViewModel $viewModel;
    public final Context $context;

    public ScaffoldContent(gzh topAppBarScrollBehavior, int i, duc function1, RuleActionSettingsViewModel ruleActionSettingsViewModel, Context context) {
        super(2);
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$currentEventIndex = i;
        this.$onBack = function1;
        this.$viewModel = ruleActionSettingsViewModel;
        this.$context = context;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        // When ($changed & 11) is 2 and $composer.a() is true, the bar is not rebuilt and
        // $composer.e() runs instead.
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(1187801354, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:72)");
            }
            ti.g(zpa.b($composer, 297043142, true, new EventTitleContent(this.$currentEventIndex)), null, zpa.b($composer, 2038686340, true, new BackButtonContent(this.$onBack, this.$viewModel)), zpa.b($composer, -224151365, true, new TopBarContent(this.$context)), null, null, this.$scrollBehavior, $composer, 3462, 50);
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}
