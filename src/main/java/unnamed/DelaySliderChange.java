package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the delay slider's value in the view model as-is.
 */
public final class DelaySliderChange extends Lambda implements Function1 {
    public final ActionSettingsViewModel $viewModel;

    public DelaySliderChange(ActionSettingsViewModel ruleActionSettingsViewModel) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Apply(((Number) o).floatValue());
        return Unit.INSTANCE;
    }

    public final void Apply(float it) {
        this.$viewModel.setDelay(it);
    }
}
