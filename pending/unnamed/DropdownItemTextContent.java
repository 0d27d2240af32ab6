/*
 * Passes the stored keyword string to ysh.b; the other arguments are zero, null or false, with
 * mask 131070. KeywordDropdownMenuContent creates one of these for each map key.
 */
package unnamed;

public final class DropdownItemTextContent extends jxd implements ruc {
    public final String keyword;

    public DropdownItemTextContent(String str) {
        super(2);
        this.keyword = str;
    }

    public final void renderContent(usa composer, int changed) {
        // Skipped only when changed & 11 equals 2 and composer.a() is true at the same time.
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(-1620142258, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomComponent.kt:372)");
            }
            ysh.b(this.keyword, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ysa.G()) {
                ysa.R();
                return;
            }
            return;
        }
        composer.e();
    }

    @Override
    public Object m(Object composer, Object changed) {
        renderContent((usa) composer, ((Number) changed).intValue());
        return g7i.a;
    }
}
