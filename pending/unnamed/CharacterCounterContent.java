/*
 * Builds one row from fixed values: the label string, given a 1.0 weight through a9g.b, then a gap
 * sized by uob.i(8), then a counter string made from the text's length and the limit. The four
 * constructor values never change. renderContent reads them on each pass, and m casts its two
 * Object arguments, delegates to it and returns g7i.a.
 */
package unnamed;

public final class CharacterCounterContent extends jxd implements ruc {
    public final String label;
    public final int changedFlags;
    public final String text;
    public final int maxLength;

    public CharacterCounterContent(String label, int changedFlags, String text, int maxLength) {
        super(2);
        this.label = label;
        this.changedFlags = changedFlags;
        this.text = text;
        this.maxLength = maxLength;
    }

    public final void renderContent(usa composer, int changed) {
        // The body is skipped only when changed & 11 equals 2 and composer.a() also returns true;
        // in that case composer.e() runs instead. For example, changed 6 gives 6 & 11 = 2, the
        // same as changed 2.
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(-46637384, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:344)");
            }
            String labelText = this.label;
            int flags = this.changedFlags;
            String inputText = this.text;
            int limit = this.maxLength;
            // Row: the label takes the remaining width, then a spacer and the "length/limit" counter
            composer.J(693286680);
            mle.a modifier = mle.a_4;
            eie measurePolicy = o8g.a(ul.a.g(), t8.a_4.l(), composer, 0);
            composer.J(-1323940314);
            int compositeKeyHash = lsa.a(composer, 0);
            ota localMap = composer.u();
            qsa.a nodeCompanion = qsa.b0;
            buc thunkConstructorLambda = nodeCompanion.a();
            suc content = iyd.a(modifier);
            if (!(composer.E() instanceof ek)) {
                lsa.c();
            }
            composer.x();
            if (composer.B()) {
                composer.L(thunkConstructorLambda);
            } else {
                composer.c();
            }
            usa updater = yai.a(composer);
            yai.c(updater, measurePolicy, nodeCompanion.c());
            yai.c(updater, localMap, nodeCompanion.e());
            ruc setHash = nodeCompanion.b();
            if (updater.B() || !kpd.b(updater.r(), compositeKeyHash)) {
                updater.H(compositeKeyHash);
                updater.C(compositeKeyHash, setHash);
            }
            content.l(m6h.a(m6h.b(composer)), composer, 0);
            composer.J(2058660585);
            // (flags >> 3) & 14 shifts the stored flags down three bits and keeps bits 1 to 3, so
            // flags 48 gives 6.
            ysh.b(labelText, a9g.b(b9g.a, modifier, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (flags >> 3) & 14, 0, 131068);
            abh.a(androidx.compose.foundation.layout.g.w(modifier, uob.i(8)), composer, 6);
            // Text "hello" with limit 20 gives "5/20". Nothing clamps the count, so a 25-character
            // text shows "25/20".
            ysh.b(inputText.length() + "/" + limit, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // These composer.R and composer.w calls mirror, in reverse order, the composer.J and
            // composer.x calls above, so keep the two sides matched when editing.
            composer.R();
            composer.w();
            composer.R();
            composer.R();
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
