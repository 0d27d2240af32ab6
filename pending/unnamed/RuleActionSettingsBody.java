/*
 * Lays out the settings form inside the scaffold: delay slider, device status chips, run count and
 * failure sliders, an optional fail-exec switch row, execution date chips, and a time period field
 * with its parsed ranges. Each value is read from the view model through a state made by n9h.b and
 * written back through small action objects such as DelaySliderChange, so the view model holds the
 * shared state. The static readers unbox those states and are also called from
 * RunCountSliderChange, ToggleEnabledAction and TimeRangeOptions. Body opens and closes its
 * composer groups in matching pairs.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class RuleActionSettingsBody extends jxd implements suc {
    public final RuleActionSettingsViewModel $viewModel;

    public RuleActionSettingsBody(RuleActionSettingsViewModel ruleActionSettingsViewModel) {
        super(3);
        this.$viewModel = ruleActionSettingsViewModel;
    }

    /**
     * Lets RunCountSliderChange read the failure count state; it forwards to failureCountValue.
     */
    public static final float failureCountOf(hdh state) {
        return failureCountValue(state);
    }

    /**
     * Called by ToggleEnabledAction to read the switch value at the moment of the click.
     */
    public static final boolean switchOf(hdh state) {
        return switchValue(state);
    }

    /**
     * Called by TimeRangeOptions so its chips are built from the state's current text.
     */
    public static final String timePeriodOf(hdh state) {
        return timePeriodValue(state);
    }

    /**
     * Each reader casts state.getValue(), so the state must hold a Number here or a
     * ClassCastException follows. The delay, run count and failure readers have identical bodies.
     */
    public static final float delayValue(hdh state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float runCountValue(hdh state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float failureCountValue(hdh state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * The value is unboxed to boolean, so a null state value would throw a NullPointerException.
     */
    public static final boolean switchValue(hdh state) {
        return (Boolean) state.getValue();
    }

    public static final String timePeriodValue(hdh state) {
        return (String) state.getValue();
    }

    /**
     * Adapts the three-argument call: padding values first, then the composer, then the changed
     * flags as a Number.
     */
    @Override
    public Object l(Object o1, Object o2, Object o3) {
        Body((g7f) o1, (usa) o2, ((Number) o3).intValue());
        return g7i.a;
    }

    public final void Body(g7f paddingValues, usa $composer, int $changed) {
        kpd.g(paddingValues, "it");
        // When ($changed & 14) is 0, 4 is ORed in if $composer.A(paddingValues) is true, and 2
        // otherwise. The form is skipped with $composer.e() only when that result & 91 is 18 and
        // $composer.a() is true.
        if (((($changed & 14) == 0 ? $changed | ($composer.A(paddingValues) ? 4 : 2) : $changed) & 91) != 18 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-512712363, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:98)");
            }
            mle.a modifier = mle.a_4;
            // The paddingValues from the caller go into the first modifier; horizontalPadding, the
            // irg.c value and irg.f are layered on top of it in that order.
            mle modifierH = androidx.compose.foundation.layout.f.h(modifier, paddingValues);
            // Reused for the fail-exec label below, so both use the same 16 units.
            float horizontalPadding = 16;
            mle modifierForm = irg.f(androidx.compose.foundation.layout.f.k(modifierH, uob.i(horizontalPadding), 0.0F, 2, null),
                    irg.c(0, $composer, 0, 1), false, null, false, 14, null);
            RuleActionSettingsViewModel ruleActionSettingsViewModel = this.$viewModel;

            // Column layout
            $composer.J(-483455358);
            // J(-483455358), J(-1323940314), x() and J(2058660585) open the column; the R, w, R, R
            // calls at the end of Body close them in reverse order, so new content must stay
            // between the two.
            ul arrangement = ul.a;
            ul.l verticalArrangement = arrangement.h();
            t8.a alignment = t8.a_4;
            eie columnMeasurePolicy = ska.a(verticalArrangement, alignment.k(), $composer, 0);
            $composer.J(-1323940314);
            int compositeKeyHash = lsa.a($composer, 0);
            ota currentCompositionLocalMap = $composer.u();
            qsa.a nodeFactory = qsa.b0;
            buc constructor = nodeFactory.a();
            suc materialized = iyd.a(modifierForm);
            if (!($composer.E() instanceof ek)) {
                lsa.c();
            }
            $composer.x();
            if ($composer.B()) {
                $composer.L(constructor);
            } else {
                $composer.c();
            }
            usa updater = yai.a($composer);
            yai.c(updater, columnMeasurePolicy, nodeFactory.c());
            yai.c(updater, currentCompositionLocalMap, nodeFactory.e());
            ruc setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only while the updater is inserting (B()) or when the stored
            // r() value differs, which avoids repeated writes on recomposition.
            if (updater.B() || !kpd.b(updater.r(), compositeKeyHash)) {
                updater.H(compositeKeyHash);
                updater.C(compositeKeyHash, setCompositeKeyHash);
            }
            materialized.l(m6h.a(m6h.b($composer)), $composer, 0);
            $composer.J(2058660585);
            uka columnScopeInstance = uka.a;

            // Delay slider
            hdh delay$delegate = n9h.b(ruleActionSettingsViewModel.getDelay(), null, $composer, 8, 1);
            // The int cast truncates the delay to whole seconds, so 3.7 prints as "(3s):".
            ysh.b(lfh.b(R.string.delay_exec, $composer, 0) + "(" + (int) delayValue(delay$delegate) + "s):", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, e2i.a().b(), $composer, 0, 0, 65534);
            // LocalizedSemanticsG supplies this slider's semantics text.
            mle delaySliderModifier = gwg.d(modifier, false, LocalizedSemanticsG.INSTANCE, 1, null);
            float delay = delayValue(delay$delegate);
            // A range of 0 to 10 with 9 steps gives whole-second stops 0 through 10.
            vga delayRange = mrf.b(0.0F, 10.0F);
            h7h.a(delay, new DelaySliderChange(ruleActionSettingsViewModel), delaySliderModifier, false, delayRange, 9, NoOpClickI.INSTANCE, null, null, $composer, 1769472, 392);

            // Device status chips
            ysh.b(lfh.b(R.string.phone_status_text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 0, 0, 131070);
            tkc.b(null, null, null, 0.0F, null, 0.0F, null, zpa.b($composer, -39660187, true, new DeviceStatusOptions(ruleActionSettingsViewModel)),
                    $composer, 12582912, 127);
            float spacerHeight = 8;
            abh.a(androidx.compose.foundation.layout.g.i(modifier, uob.i(spacerHeight)), $composer, 6);

            // Run count and failure count sliders
            hdh runCount$delegate = n9h.b(ruleActionSettingsViewModel.getRunCount(), null, $composer, 8, 1);
            // The failure state is created before the run count slider because
            // RunCountSliderChange needs it to lower the failure count when the run count drops.
            hdh failureCount$delegate = n9h.b(ruleActionSettingsViewModel.getFailureCount(), null, $composer, 8, 1);
            ysh.b(lfh.b(R.string.random_exec_text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 0, 0, 131070);
            // Both counts are shown truncated by the int cast, as with the delay.
            ysh.b(lfh.b(R.string.run_count, $composer, 0) + "(" + (int) runCountValue(runCount$delegate) + "):", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, e2i.a().b(), $composer, 0, 0, 65534);
            mle runCountSliderModifier = gwg.d(modifier, false, LocalizedSemanticsK.INSTANCE, 1, null);
            float runCount = runCountValue(runCount$delegate);
            // Run count runs 3 to 10 with 6 steps, giving whole values 3 through 10.
            vga runCountRange = mrf.b(3.0F, 10.0F);
            h7h.a(runCount, new RunCountSliderChange(ruleActionSettingsViewModel, failureCount$delegate), runCountSliderModifier, false, runCountRange, 6, NoOpClickM.INSTANCE, null, null, $composer,
                    1769472, 392);
            ysh.b(lfh.b(R.string.number_failure, $composer, 0) + "(" + (int) failureCountValue(failureCount$delegate) + "):", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, e2i.a().b(), $composer, 0, 0, 65534);
            mle failureSliderModifier = gwg.d(modifier, false, LocalizedSemanticsN.INSTANCE, 1, null);
            float failureCount = failureCountValue(failureCount$delegate);
            // The failure range follows the run count: a run count of 5 gives 0 to 4, so this
            // slider tops out one below the run count.
            vga failureRange = mrf.b(0.0F, runCountValue(runCount$delegate) - 1);
            // Steps are run count minus 2, so each whole value from 0 to run count minus 1 is a
            // stop. A run count of 5 gives 3 steps and values 0 to 4; a run count of 3 gives 1
            // step and values 0 to 2.
            int failureSteps = (int) runCountValue(runCount$delegate) - 2;
            h7h.a(failureCount, new FailureSliderChange(ruleActionSettingsViewModel), failureSliderModifier, false, failureRange, failureSteps, NoOpClick.INSTANCE, null, null, $composer, 1572864, 392);

            // Fail-exec switch row, only for events above the first one
            $composer.J(-1894051398);
            // J(-1894051398) before this check and the R after the block wrap the condition, so
            // the group exists whether or not the row is drawn. Inside the block, the row's own J
            // and x calls are closed by R, w, R, R.
            if (ruleActionSettingsViewModel.getEvent() > 0) {
                // The switch state is created only when the row is shown, because it sits inside
                // the condition.
                hdh switchState$delegate = n9h.b(ruleActionSettingsViewModel.getFailExec(), null, $composer, 8, 1);
                // The whole row receives the current switch value and a ToggleEnabledAction
                // through oyh.c. That action flips failExec from the state, not from the value it
                // is passed.
                mle rowModifier = oyh.c(androidx.compose.foundation.layout.g.h(modifier, 0.0F, 1, null), switchValue(switchState$delegate), false, null,
                        new ToggleEnabledAction(ruleActionSettingsViewModel, switchState$delegate), 6, null);
                t8.c verticalAlignment = alignment.i();
                $composer.J(693286680);
                eie rowMeasurePolicy = o8g.a(arrangement.g(), verticalAlignment, $composer, 48);
                $composer.J(-1323940314);
                int rowCompositeKeyHash = lsa.a($composer, 0);
                ota rowCompositionLocalMap = $composer.u();
                buc rowConstructor = nodeFactory.a();
                suc rowMaterialized = iyd.a(rowModifier);
                if (!($composer.E() instanceof ek)) {
                    lsa.c();
                }
                $composer.x();
                if ($composer.B()) {
                    $composer.L(rowConstructor);
                } else {
                    $composer.c();
                }
                usa rowUpdater = yai.a($composer);
                yai.c(rowUpdater, rowMeasurePolicy, nodeFactory.c());
                yai.c(rowUpdater, rowCompositionLocalMap, nodeFactory.e());
                ruc rowSetCompositeKeyHash = nodeFactory.b();
                if (rowUpdater.B() || !kpd.b(rowUpdater.r(), rowCompositeKeyHash)) {
                    rowUpdater.H(rowCompositeKeyHash);
                    rowUpdater.C(rowCompositeKeyHash, rowSetCompositeKeyHash);
                }
                rowMaterialized.l(m6h.a(m6h.b($composer)), $composer, 0);
                $composer.J(2058660585);
                b9g rowScopeInstance = b9g.a;
                qca.a(switchValue(switchState$delegate), null, null, false, null, null, $composer, 48, 60);
                ysh.b(lfh.b(R.string.fail_exec_action, $composer, 0),
                        androidx.compose.foundation.layout.f.m(modifier, uob.i(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
                $composer.R();
                $composer.w();
                $composer.R();
                $composer.R();
            }
            $composer.R();

            // Execution date chips
            abh.a(androidx.compose.foundation.layout.g.i(modifier, uob.i(spacerHeight)), $composer, 6);
            ysh.b(lfh.b(R.string.exec_date_text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 0, 0, 131070);
            // The preset chips and single-day chips sit in separate tkc.b containers but read and
            // write the same exec dates list, so a preset tap changes which day chips are
            // selected.
            tkc.b(null, null, null, 0.0F, null, 0.0F, null, zpa.b($composer, 1673259598, true, new DateTypeOptions(ruleActionSettingsViewModel)),
                    $composer, 12582912, 127);
            tkc.b(null, null, null, 0.0F, null, 0.0F, null, zpa.b($composer, 340460397, true, new DayOptionsList(ruleActionSettingsViewModel)), $composer,
                    12582912, 127);

            // Execution time period field and parsed ranges
            abh.a(androidx.compose.foundation.layout.g.i(modifier, uob.i(spacerHeight)), $composer, 6);
            // The whole state is passed to TimeRangeOptions, so its chips read the latest text
            // themselves rather than the timePeriod copy taken below.
            hdh timePeriod$delegate = n9h.b(ruleActionSettingsViewModel.getTimePeriod(), null, $composer, 8, 1);
            ysh.b(lfh.b(R.string.exec_time_period_text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 0, 0, 131070);
            String timePeriod = timePeriodValue(timePeriod$delegate);
            mle textFieldModifier = androidx.compose.foundation.layout.g.h(modifier, 0.0F, 1, null);
            // Radius 25 matches the shape used by the day, status and time range chips.
            c8g textFieldShape = d8g.d(uob.i(25));
            // Each edit goes through SetTimePeriodAction to the view model, and the field then
            // shows what getTimePeriod reports.
            n3f.b(timePeriod, new SetTimePeriodAction(ruleActionSettingsViewModel), textFieldModifier, false, false, null, null, null, null, null, null, null, ara.a_4.c(),
                    false, null, null, null, false, 0, 0, null, textFieldShape, null, $composer, 384, 384, 0, 6287352);
            tkc.b(null, null, null, 0.0F, null, 0.0F, null, zpa.b($composer, -992338804, true, new TimeRangeOptions(timePeriod$delegate)), $composer,
                    12582912, 127);
            $composer.R();
            $composer.w();
            $composer.R();
            $composer.R();
            if (ysa.G()) {
                ysa.R();
            }
        } else {
            $composer.e();
        }
    }
}
