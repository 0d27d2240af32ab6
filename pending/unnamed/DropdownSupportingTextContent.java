/*
 * Passes the stored supporting string to ysh.b, together with flag bits from the constructor's
 * int. m casts its arguments, calls renderContent and returns g7i.a.
 */
package unnamed;

public final class DropdownSupportingTextContent extends jxd implements ruc {
    public final String text;
    public final int changedFlags;

    public DropdownSupportingTextContent(String str, int i) {
        super(2);
        this.text = str;
        this.changedFlags = i;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(-851847119, changed, -1, "top.quatevik.notificationfilter.ui.component.DropdownOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:255)");
            }
            // (changedFlags >> 12) & 14 keeps bits 13 to 15 of the stored flags, so flags 16384
            // gives 4.
            ysh.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (this.changedFlags >> 12) & 14, 0, 131070);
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
