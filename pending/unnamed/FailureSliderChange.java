/*
 * Receives each new value from the failure slider, unboxes it to float and stores it with
 * setFailureCount. The slider's range of 0 to run count minus 1 bounds what arrives here.
 */
package unnamed;

public final class FailureSliderChange extends jxd implements duc {
    public final RuleActionSettingsViewModel $viewModel;

    public FailureSliderChange(RuleActionSettingsViewModel ruleActionSettingsViewModel) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object p(Object o1) {
        Apply(((Number) o1).floatValue());
        return g7i.a;
    }

    public final void Apply(float it) {
        this.$viewModel.setFailureCount(it);
    }
}
