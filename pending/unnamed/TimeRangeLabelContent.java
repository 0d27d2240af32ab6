/*
 * Draws the text of one time range chip: the string from the gce match that TimeRangeOptions
 * found, such as "08:00-12:30", given to ysh.b. The key -1537659375 matches the zpa.b call in
 * TimeRangeOptions.
 */
package unnamed;

public final class TimeRangeLabelContent extends jxd implements ruc {
    public final gce $match;

    public TimeRangeLabelContent(gce regexMatch) {
        super(2);
        this.$match = regexMatch;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        // If ($changed & 11) is 2 and $composer.a() is true, $composer.e() runs instead of
        // redrawing.
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-1537659375, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:267)");
            }
            ysh.b(this.$match.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}
