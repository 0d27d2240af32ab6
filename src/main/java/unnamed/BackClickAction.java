package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler shared by the back arrow; hands the view model to onBack so the caller can read
 * the edited values.
 */
public final class BackClickAction extends Lambda implements Function0 {
    public final Function1 $onBack;
    public final ActionSettingsViewModel $viewModel;

    public BackClickAction(Function1 function1, ActionSettingsViewModel ruleActionSettingsViewModel) {
        super(0);
        this.$onBack = function1;
        this.$viewModel = ruleActionSettingsViewModel;
    }

    public final void Invoke() {
        this.$onBack.invoke(this.$viewModel);
    }

    @Override
    public Object invoke() {
        Invoke();
        return Unit.INSTANCE;
    }
}
