/*
 * Fills a dropdown with one item per entry in the options list. Each item pairs a
 * DropdownOptionTextContent, built through zpa.b, with a SelectOptionAction that is cached in the
 * composer. That action closes the menu through expandedState and then hands the chosen string to
 * onOptionSelected. The three-argument l casts its arguments into renderMenu.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DropdownOptionsMenuContent extends jxd implements suc {
    public final List options;
    public final rpe expandedState;
    public final duc onOptionSelected;
    public final int changedFlags;

    public DropdownOptionsMenuContent(List list, rpe expandedState, duc function1, int i) {
        super(3);
        this.options = list;
        this.expandedState = expandedState;
        this.onOptionSelected = function1;
        this.changedFlags = i;
    }

    public final void renderMenu(tka menuScope, usa composer, int changed) {
        kpd.g(menuScope, "$this$ExposedDropdownMenu");
        // With three arguments the skip test uses mask 81 and result 16. For example, changed 16
        // together with composer.a() returning true leads to composer.e().
        if ((changed & 81) != 16 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(389411035, changed, -1, "top.quatevik.notificationfilter.ui.component.DropdownOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:263)");
            }
            Iterable optionList = this.options;
            rpe expandedState = this.expandedState;
            duc onOptionSelected = this.onOptionSelected;
            int index = 0;
            Iterator iterator = optionList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    wha.v();
                }
                String option = (String) next;
                xpa itemText = zpa.b(composer, 1817950309, true, new DropdownOptionTextContent(option));
                composer.J(1618982084);
                // The single | operator, not ||, means composer.A runs for all three inputs on
                // every item. A change in any of them, or an empty slot, causes a fresh action to
                // be stored.
                boolean invalid = composer.A(expandedState) | composer.A(onOptionSelected) | composer.A(option);
                Object cached = composer.r();
                if (invalid || cached == usa.a_4.a()) {
                    cached = new SelectOptionAction(onOptionSelected, option, expandedState);
                    composer.H(cached);
                }
                buc onClick = (buc) cached;
                composer.R();

                // Each option leads to exactly one fe.b call, so an empty list adds no items.
                fe.b(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                index = nextIndex;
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
    public Object l(Object menuScope, Object composer, Object changed) {
        renderMenu((tka) menuScope, (usa) composer, ((Number) changed).intValue());
        return g7i.a;
    }
}
