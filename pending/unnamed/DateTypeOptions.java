/*
 * Renders one preset chip for each entry of R.array.exec_date_types and links each chip to an
 * ApplyPresetDaysAction. Each chip's selected flag is worked out from the view model's exec dates
 * on every composition, so the highlighting follows from that list alone and there is no separate
 * selected-preset state. Key 1673259598 matches the one RuleActionSettingsBody passes to zpa.b for
 * this content.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class DateTypeOptions extends jxd implements ruc {
    public final RuleActionSettingsViewModel $viewModel;

    public DateTypeOptions(RuleActionSettingsViewModel ruleActionSettingsViewModel) {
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
                ysa.S(1673259598, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:193)");
            }
            // The entry's position, not its text, picks the preset, so the order of
            // R.array.exec_date_types must match the cases in ApplyPresetDaysAction.
            String[] dateTypes = lfh.a(R.array.exec_date_types, $composer, 0);
            RuleActionSettingsViewModel ruleActionSettingsViewModel = this.$viewModel;
            int index$iv = 0;
            int length = dateTypes.length;
            while (index$iv < length) {
                // Positions past 2 evaluate to false, so extra array entries show as unselected
                // chips whose action changes nothing. For example, with exec dates {5, 6} only
                // position 2 is selected, while {0, 1, 2, 3, 4, 5} matches none of the presets.
                String item$iv = dateTypes[index$iv];
                int index = index$iv + 1;
                // Preset is selected when the chosen days match it exactly: 0 = every day, 1 = days 0-4, 2 = days 5-6
                jda.e(index$iv != 0 ? index$iv != 1 ? index$iv != 2 ? false : ruleActionSettingsViewModel.getExecDates().size() == 2 && ruleActionSettingsViewModel.getExecDates().containsAll(wha.p(new Integer[]{Integer.valueOf(5), Integer.valueOf(6)})) : ruleActionSettingsViewModel.getExecDates().size() == 5 && ruleActionSettingsViewModel.getExecDates().containsAll(wha.p(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4)})) : ruleActionSettingsViewModel.getExecDates().size() == 7, new ApplyPresetDaysAction(index$iv, ruleActionSettingsViewModel), zpa.b($composer, 1228093287, true, new DayLabelContent(item$iv)), androidx.compose.foundation.layout.f.k(mle.a_4, uob.i(4), 0.0F, 2, null), false, null, null, null, null, null, null, null, $composer, 3456, 0, 4080);
                index$iv = index;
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
