/*
 * Renders one toggle chip for each entry of R.array.device_status_types, where the entry's
 * position is the number stored in the view model's device statuses. A chip is selected when its
 * number is in that list, and a tap runs ToggleStatusAction, so the selection lives only in the
 * view model.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class DeviceStatusOptions extends jxd implements ruc {
    public final RuleActionSettingsViewModel $viewModel;

    public DeviceStatusOptions(RuleActionSettingsViewModel ruleActionSettingsViewModel) {
        super(2);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-39660187, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:120)");
            }
            int index$iv$iv = 0;
            String[] deviceStatus = lfh.a(R.array.device_status_types, $composer, 0);
            RuleActionSettingsViewModel ruleActionSettingsViewModel = this.$viewModel;
            // Positions count from 0 in array order. With device statuses {1}, only the second
            // chip is selected, and tapping it leaves the list unchanged because
            // ToggleStatusAction keeps the last entry.
            for (String item$iv : deviceStatus) {
                int index = index$iv$iv;
                int index$iv$iv2 = index$iv$iv + 1;
                jda.e(ruleActionSettingsViewModel.getDeviceStatuses().contains(index), new ToggleStatusAction(ruleActionSettingsViewModel, index), zpa.b($composer, 1988924606, true, new StatusLabelContent(item$iv)), androidx.compose.foundation.layout.f.k(mle.a_4, uob.i(4), 0.0F, 2, null), false, null, null, d8g.d(uob.i(25)), null, null, null, null, $composer, 3456, 0, 3952);
                index$iv$iv = index$iv$iv2;
            }
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}
