/*
 * Passes the stored string to ysh.b, together with flag bits from the constructor's int. m casts
 * its arguments, calls renderContent and returns g7i.a.
 */
package unnamed;

public final class TextContent extends jxd implements ruc {
    public final String text;
    public final int changedFlags;

    public TextContent(String str, int i) {
        super(2);
        this.text = str;
        this.changedFlags = i;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(-1636382875, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:311)");
            }
            // (changedFlags >> 6) & 14 keeps bits 7 to 9 of the stored flags, so flags 256 gives
            // 4.
            ysh.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (this.changedFlags >> 6) & 14, 0, 131070);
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
