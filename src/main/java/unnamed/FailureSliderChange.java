package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the failure slider value; its range already keeps it below the run count.
 */
public final class FailureSliderChange extends Lambda implements Function1 {
    public final ActionSettingsViewModel $viewModel;

    public FailureSliderChange(ActionSettingsViewModel ruleActionSettingsViewModel) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object invoke(Object o1) {
        Apply(((Number) o1).floatValue());
        return Unit.INSTANCE;
    }

    public final void Apply(float it) {
        this.$viewModel.setFailureCount(it);
    }
}
