/*
 * Handles run count slider changes. Before storing the new run count, Apply lowers the failure
 * count to run count minus 1 if the failure count has reached the new run count.
 */
package unnamed;

public final class RunCountSliderChange extends jxd implements duc {
    public final RuleActionSettingsViewModel $viewModel;
    public final hdh $failureState;

    public RunCountSliderChange(RuleActionSettingsViewModel ruleActionSettingsViewModel, hdh state) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
        this.$failureState = state;
    }

    @Override
    public Object p(Object o) {
        Apply(((Number) o).floatValue());
        return g7i.a;
    }

    public final void Apply(float it) {
        // Keep the failure count below the new run count
        if (RuleActionSettingsBody.failureCountOf(this.$failureState) >= it) {
            // For example, a failure count of 6 with the run count moved to 5 becomes 4, while a
            // failure count of 2 is left alone.
            this.$viewModel.setFailureCount(it - 1);
        }
        this.$viewModel.setRunCount(it);
    }
}
