/*
 * Puts one button in the top bar: when not skipped, ygd.a receives an OpenDocsAction holding the
 * Context captured by RuleActionSettingsPage, plus the ara.a_4.b() value. ScaffoldContent creates
 * it under key -224151365, the same key passed to ysa.S here.
 */
package unnamed;

import android.content.Context;

public final class TopBarContent extends jxd implements suc {
    public final Context $context;

    public TopBarContent(Context context) {
        super(3);
        this.$context = context;
    }

    @Override
    public Object l(Object o, Object o1, Object o2) {
        Content((a9g) o, (usa) o1, ((Number) o2).intValue());
        return g7i.a;
    }

    public final void Content(a9g $this$TopAppBar, usa $composer, int $changed) {
        kpd.g($this$TopAppBar, "$this$TopAppBar");
        // This three-argument content masks $changed with 81 and skips only when the result is 16
        // and $composer.a() is true.
        if ((($changed & 81) ^ 16) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-224151365, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:89)");
            }
            ygd.a(new OpenDocsAction(this.$context), null, false, null, null, ara.a_4.b(), $composer, 196608, 30);
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}
