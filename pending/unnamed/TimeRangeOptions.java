/*
 * Shows the time ranges parsed from the time period text as chips. Content reads the current text
 * through RuleActionSettingsBody.timePeriodOf, runs the pattern over it, and emits one chip with a
 * TimeRangeLabelContent for each match. The chips get NoOpClickF, so tapping one changes nothing.
 */
package unnamed;

import java.util.Iterator;

public final class TimeRangeOptions extends jxd implements ruc {
    public final hdh $timePeriod$delegate;

    public TimeRangeOptions(hdh state) {
        super(2);
        this.$timePeriod$delegate = state;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-992338804, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:261)");
            }
            // Hours take 00 to 23 and minutes 00 to 59, two digits each. "08:00-12:30 22:00-23:59"
            // gives two chips, "24:00-01:00" or "8:00-9:00" gives none, and empty text gives none.
            String timePeriod = RuleActionSettingsBody.timePeriodOf(this.$timePeriod$delegate);
            // One chip per HH:mm-HH:mm range found in the entered text
            for (Iterator iterator = rwf.e(new rwf("(20|21|22|23|[0-1]\\d):([0-5]\\d)-(20|21|22|23|[0-1]\\d):([0-5]\\d)"), timePeriod, 0, 2, null).iterator(); iterator.hasNext();) {
                gce match = (gce) iterator.next();
                jda.a(NoOpClickF.INSTANCE, zpa.b($composer, -1537659375, true, new TimeRangeLabelContent(match)), androidx.compose.foundation.layout.f.k(mle.a_4, uob.i(4), 0.0F, 2, null), false, null, null, d8g.d(uob.i(25)), null, null, null, null, $composer, 438, 0, 1976);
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
