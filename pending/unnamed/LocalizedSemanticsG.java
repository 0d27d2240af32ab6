/*
 * Singleton semantics block for the delay slider in RuleActionSettingsBody. Apply gives the
 * receiver to qwg.O with the fixed text "Localized Description".
 */
package unnamed;

public final class LocalizedSemanticsG extends jxd implements duc {
    public static final LocalizedSemanticsG INSTANCE = new LocalizedSemanticsG();

    public LocalizedSemanticsG() {
        super(1);
    }

    @Override
    public Object p(Object o) {
        Apply((swg) o);
        return g7i.a;
    }

    public final void Apply(swg semantics) {
        kpd.g(semantics, "$this$semantics");
        qwg.O(semantics, "Localized Description");
    }
}
