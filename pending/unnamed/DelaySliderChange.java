/*
 * Receives each new value from the delay slider, unboxes it from Number to float and stores it
 * with setDelay on the view model, whose getDelay feeds both the slider and its label.
 */
package unnamed;

public final class DelaySliderChange extends jxd implements duc {
    public final RuleActionSettingsViewModel $viewModel;

    public DelaySliderChange(RuleActionSettingsViewModel ruleActionSettingsViewModel) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object p(Object o) {
        Apply(((Number) o).floatValue());
        return g7i.a;
    }

    public final void Apply(float it) {
        this.$viewModel.setDelay(it);
    }
}
