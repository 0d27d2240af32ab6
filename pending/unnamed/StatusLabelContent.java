/*
 * Draws the label of one device status chip. DeviceStatusOptions builds one for each array entry
 * under key 1988924606, and Content passes the string to ysh.b. When ($changed & 11) is 2 and
 * $composer.a() is true, the text is skipped and $composer.e() runs.
 */
package unnamed;

public final class StatusLabelContent extends jxd implements ruc {
    public final String $item;

    public StatusLabelContent(String str) {
        super(2);
        this.$item = str;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(1988924606, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:133)");
            }
            ysh.b(this.$item, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}
