/*
 * Passes the stored label string to ysh.b, together with flag bits taken from the constructor's
 * int. m casts both Object arguments, calls renderContent and returns g7i.a.
 */
package unnamed;

public final class DropdownLabelContent extends jxd implements ruc {
    public final String label;
    public final int changedFlags;

    public DropdownLabelContent(String str, int i) {
        super(2);
        this.label = str;
        this.changedFlags = i;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(182522148, changed, -1, "top.quatevik.notificationfilter.ui.component.DropdownOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:248)");
            }
            // (changedFlags >> 9) & 14 keeps bits 10 to 12 (counting from 0) of the stored flags,
            // so flags 2048 gives 4.
            ysh.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (this.changedFlags >> 9) & 14, 0, 131070);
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
