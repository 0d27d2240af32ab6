/*
 * Toggles one day number in the view model's exec dates when its chip in DayOptionsList is tapped:
 * a day that is present is removed, a day that is absent is added.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleDayAction extends Lambda implements Function0 {
    public final ActionSettingsViewModel $viewModel;
    public final int $index;

    public ToggleDayAction(ActionSettingsViewModel ruleActionSettingsViewModel, int i) {
        super(0);
        this.$viewModel = ruleActionSettingsViewModel;
        this.$index = i;
    }

    public final void Invoke() {
        SnapshotStateList $this$Invoke_u24lambda_u240 = this.$viewModel.getExecDates();
        int index = this.$index;
        // contains autoboxes the int, while remove gets Integer.valueOf so the matching object is
        // removed, not the element at that position. With list [0, 3] and index 3, an int
        // remove(3) would run past the end.
        if ($this$Invoke_u24lambda_u240.contains(index)) {
            // Keep at least one day selected
            if ($this$Invoke_u24lambda_u240.size() > 1) {
                $this$Invoke_u24lambda_u240.remove(Integer.valueOf(index));
                return;
            }
            return;
        }
        // Adding only when the day is absent keeps each day in the list at most once.
        $this$Invoke_u24lambda_u240.add(Integer.valueOf(index));
    }

    @Override
    public Object invoke() {
        Invoke();
        return Unit.INSTANCE;
    }
}
