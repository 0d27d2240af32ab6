/*
 * Draws the back button in the page's top bar. When it is not skipped, Content calls ygd.a with a
 * BackClickAction built from the same onBack callback and view model, so a tap hands the view
 * model to onBack. ScaffoldContent creates it under key 2038686340, the same key passed to ysa.S
 * here.
 */
package unnamed;

public final class BackButtonContent extends jxd implements ruc {
    public final duc $onBack;
    public final RuleActionSettingsViewModel $viewModel;

    public BackButtonContent(duc function1, RuleActionSettingsViewModel ruleActionSettingsViewModel) {
        super(2);
        this.$onBack = function1;
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        // The body runs unless ($changed & 11) equals 2 and $composer.a() is true; in that case
        // $composer.e() is called instead.
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(2038686340, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:84)");
            }
            ygd.a(new BackClickAction(this.$onBack, this.$viewModel), null, false, null, null, ara.a_4.a(), $composer, 196608, 30);
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}
