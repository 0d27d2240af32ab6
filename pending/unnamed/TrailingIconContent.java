/*
 * Passes the stored icon to bhd.a, with flag bits from the constructor's int combined with the
 * constant 48. OutlinedFieldContent creates it as the inner content of the group button.
 */
package unnamed;

public final class TrailingIconContent extends jxd implements ruc {
    public final mjd icon;
    public final int changedFlags;

    public TrailingIconContent(mjd imageVector, int i) {
        super(2);
        this.icon = imageVector;
        this.changedFlags = i;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(350178209, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous>.<anonymous> (CustomComponent.kt:329)");
            }
            // (changedFlags >> 15) & 14 keeps bits 16 to 18, then | 48 adds bits 4 and 5, so flags
            // 131072 gives 4 | 48 = 52.
            bhd.a(this.icon, null, null, 0L, composer, ((this.changedFlags >> 15) & 14) | 48, 12);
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
