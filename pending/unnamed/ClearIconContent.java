/*
 * Adds a clear control only while the stored text is non-empty. renderContent builds a
 * ClearTextAction around onValueChange, or reuses one stored in the composer, and passes it to
 * ygd.a together with CustomComponentSingletons' clear-icon content. m casts its arguments,
 * delegates and returns g7i.a.
 */
package unnamed;

public final class ClearIconContent extends jxd implements ruc {
    public final String text;
    public final duc onValueChange;
    public final int changedFlags;

    public ClearIconContent(String str, duc function1, int i) {
        super(2);
        this.text = str;
        this.onValueChange = function1;
        this.changedFlags = i;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(2040614504, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:334)");
            }
            // With empty text the whole block is skipped, so no action is created or stored.
            if (this.text.length() > 0) {
                duc onValueChange = this.onValueChange;
                composer.J(1157296644);
                boolean changed_ = composer.A(onValueChange);
                Object currentValue = composer.r();
                // A new action is built only when composer.A reports a change for the callback or
                // the stored value equals usa.a_4.a(). Otherwise the stored action is reused, so
                // one callback keeps one action object.
                if (changed_ || currentValue == usa.a_4.a()) {
                    currentValue = new ClearTextAction(onValueChange);
                    composer.H(currentValue);
                }
                composer.R();
                ygd.a((buc) currentValue, null, false, null, null, CustomComponentSingletons.INSTANCE.getClearIconContent(), composer, 196608, 30);
            }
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
