/*
 * Renders one toggle chip for each entry of R.array.exec_date, where the entry's position is the
 * day number stored in the view model's exec dates. A chip is selected when its number is in that
 * list, and a tap runs ToggleDayAction for the same number, so chips and list stay in step through
 * the shared view model.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class DayOptionsList extends jxd implements ruc {
    public final RuleActionSettingsViewModel $viewModel;

    public DayOptionsList(RuleActionSettingsViewModel ruleActionSettingsViewModel) {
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
                ysa.S(340460397, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:231)");
            }
            int index$iv$iv = 0;
            String[] exeDate = lfh.a(R.array.exec_date, $composer, 0);
            RuleActionSettingsViewModel ruleActionSettingsViewModel = this.$viewModel;
            // Positions start at 0, so the first array entry maps to day 0. With exec dates {0,
            // 2}, the first and third chips are selected.
            for (String item$iv : exeDate) {
                int index = index$iv$iv;
                int index$iv$iv2 = index$iv$iv + 1;
                jda.e(ruleActionSettingsViewModel.getExecDates().contains(index), new ToggleDayAction(ruleActionSettingsViewModel, index), zpa.b($composer, -104705914, true, new DayTextContent(item$iv)), androidx.compose.foundation.layout.f.k(mle.a_4, uob.i(4), 0.0F, 2, null), false, null, null, d8g.d(uob.i(25)), null, null, null, null, $composer, 3456, 0, 3952);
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
