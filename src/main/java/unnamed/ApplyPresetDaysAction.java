/*
 * Replaces the execution days with a preset chosen by chip position in DateTypeOptions: 0 sets
 * days 0 to 6, 1 sets days 0 to 4, and 2 sets days 5 and 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyPresetDaysAction extends Lambda implements Function0 {
    public final int $index;
    public final ActionSettingsViewModel $viewModel;

    public ApplyPresetDaysAction(int i, ActionSettingsViewModel ruleActionSettingsViewModel) {
        super(0);
        this.$index = i;
        this.$viewModel = ruleActionSettingsViewModel;
    }

    public final void Invoke() {
        // Any other index matches no case and leaves the list unchanged.
        switch (this.$index) {
            case 0:
                // Clearing first makes the list equal the preset exactly, which is what
                // DateTypeOptions compares when it marks a chip as selected; adding without
                // clearing would keep earlier days and break that match.
                this.$viewModel.getExecDates().clear();
                this.$viewModel.getExecDates().addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2),
                        Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6)}));
                break;
            case 1:
                this.$viewModel.getExecDates().clear();
                this.$viewModel.getExecDates().addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2),
                        Integer.valueOf(3), Integer.valueOf(4)}));
                break;
            case 2:
                this.$viewModel.getExecDates().clear();
                this.$viewModel.getExecDates().addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(5), Integer.valueOf(6)}));
                break;
        }
    }

    @Override
    public Object invoke() {
        Invoke();
        return Unit.INSTANCE;
    }
}
