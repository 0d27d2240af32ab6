package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the text field's new content unchanged as the time period string.
 */
public final class SetTimePeriodAction extends Lambda implements Function1 {
    public final ActionSettingsViewModel $viewModel;

    public SetTimePeriodAction(ActionSettingsViewModel ruleActionSettingsViewModel) {
        super(1);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Apply((String) o);
        return Unit.INSTANCE;
    }

    public final void Apply(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$viewModel.setTimePeriod(it);
    }
}
