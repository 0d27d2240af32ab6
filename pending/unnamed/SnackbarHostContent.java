/*
 * Hands the e8h remembered in RuleActionSettingsPage to c8h.b, so the same instance is used on
 * every recomposition. Key -1810711028 is the one the page passes to zpa.b for this content.
 */
package unnamed;

public final class SnackbarHostContent extends jxd implements ruc {
    public final e8h $hostState;

    public SnackbarHostContent(e8h hostState) {
        super(2);
        this.$hostState = hostState;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(-1810711028, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:71)");
            }
            c8h.b(this.$hostState, null, null, $composer, 6, 6);
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}
