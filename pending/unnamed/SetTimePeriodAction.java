/*
 * Receives every edit of the time period field, casts it to String and stores it with
 * setTimePeriod; the field and TimeRangeOptions then read the new text back through the view
 * model's state.
 */
package unnamed;

public final class SetTimePeriodAction extends jxd implements duc {
    public final RuleActionSettingsViewModel $viewModel;

    public SetTimePeriodAction(RuleActionSettingsViewModel ruleActionSettingsViewModel) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object p(Object o) {
        Apply((String) o);
        return g7i.a;
    }

    public final void Apply(String it) {
        kpd.g(it, "it");
        this.$viewModel.setTimePeriod(it);
    }
}
