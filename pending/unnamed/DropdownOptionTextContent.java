/*
 * Passes one option string to ysh.b; the other arguments are zero, null or false.
 * DropdownOptionsMenuContent creates one of these for each list entry.
 */
package unnamed;

public final class DropdownOptionTextContent extends jxd implements ruc {
    public final String option;

    public DropdownOptionTextContent(String str) {
        super(2);
        this.option = str;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(1817950309, changed, -1, "top.quatevik.notificationfilter.ui.component.DropdownOutlinedTextField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomComponent.kt:266)");
            }
            // The key 1817950309 given to ysa.S is the same number DropdownOptionsMenuContent
            // passes to zpa.b for this content.
            ysh.b(this.option, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
