/*
 * Passes the current options-menu flag, read from expandedState through CustomComponentKt, to
 * e6c.a_4.a on each pass. The result follows the state at the time of that pass.
 */
package unnamed;

public final class DropdownTrailingIconContent extends jxd implements ruc {
    public final rpe expandedState;

    public DropdownTrailingIconContent(rpe expandedState) {
        super(2);
        this.expandedState = expandedState;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(-1793319295, changed, -1, "top.quatevik.notificationfilter.ui.component.DropdownOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:252)");
            }
            // e6c.c << 3 multiplies the e6c.c value by 8 before it is passed as the int argument.
            e6c.a_4.a(CustomComponentKt.getOptionsMenuState(expandedState), composer, e6c.c << 3);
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
