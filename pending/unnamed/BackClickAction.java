/*
 * Zero-argument action that holds onBack and the view model. Invoking it through o() calls Invoke,
 * which passes the view model to onBack, the same call NavigateBackAction makes in
 * RuleActionSettingsPage.
 */
package unnamed;

public final class BackClickAction extends jxd implements buc {
    public final duc $onBack;
    public final RuleActionSettingsViewModel $viewModel;

    public BackClickAction(duc function1, RuleActionSettingsViewModel ruleActionSettingsViewModel) {
        super(0);
        this.$onBack = function1;
        this.$viewModel = ruleActionSettingsViewModel;
    }

    public final void Invoke() {
        this.$onBack.p(this.$viewModel);
    }

    @Override
    public Object o() {
        Invoke();
        return g7i.a;
    }
}
