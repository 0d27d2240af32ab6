/*
 * Singleton semantics block for the failure slider in RuleActionSettingsBody. Apply gives the
 * receiver to qwg.O with the fixed text "Localized Description".
 */
package unnamed;

public final class LocalizedSemanticsN extends jxd implements duc {
    public static final LocalizedSemanticsN INSTANCE = new LocalizedSemanticsN();

    public LocalizedSemanticsN() {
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
