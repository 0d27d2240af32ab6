/*
 * Handles clicks on the fail-exec row. Apply ignores the Boolean it receives, reads the switch
 * state through RuleActionSettingsBody.switchOf, and stores the opposite with setFailExec, so a
 * click while the state is true stores false.
 */
package unnamed;

public final class ToggleEnabledAction extends jxd implements duc {
    public final RuleActionSettingsViewModel $viewModel;
    public final hdh $switchState$delegate;

    public ToggleEnabledAction(RuleActionSettingsViewModel ruleActionSettingsViewModel, hdh state) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
        this.$switchState$delegate = state;
    }

    @Override
    public Object p(Object o) {
        Apply((Boolean) o);
        return g7i.a;
    }

    public final void Apply(boolean it) {
        RuleActionSettingsViewModel ruleActionSettingsViewModel = this.$viewModel;
        boolean isSwitchOn = RuleActionSettingsBody.switchOf(this.$switchState$delegate);
        ruleActionSettingsViewModel.setFailExec(!isSwitchOn);
    }
}
