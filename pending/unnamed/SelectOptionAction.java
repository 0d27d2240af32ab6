/*
 * Zero-argument action bound to one option string. o closes the options menu, then passes the
 * option to onOptionSelected.
 */
package unnamed;

public final class SelectOptionAction extends jxd implements buc {
    public final duc onOptionSelected;
    public final String option;
    public final rpe expandedState;

    public SelectOptionAction(duc function1, String str, rpe expandedState) {
        super(0);
        this.onOptionSelected = function1;
        this.option = str;
        this.expandedState = expandedState;
    }

    public final void selectOption() {
        // Closing comes first, so the expanded flag is already false when onOptionSelected
        // receives the option.
        CustomComponentKt.setOptionsMenuExpanded(expandedState, false);
        this.onOptionSelected.p(this.option);
    }

    @Override
    public Object o() {
        selectOption();
        return g7i.a;
    }
}
