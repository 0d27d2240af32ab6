/*
 * Zero-argument action that sets the options-menu flag held in expandedState to false; o runs it
 * and returns g7i.a.
 */
package unnamed;

public final class CollapseDropdownAction extends jxd implements buc {
    public final rpe expandedState;

    public CollapseDropdownAction(rpe expandedState) {
        super(0);
        this.expandedState = expandedState;
    }

    public final void collapseDropdown() {
        CustomComponentKt.setOptionsMenuExpanded(expandedState, false);
    }

    @Override
    public Object o() {
        collapseDropdown();
        return g7i.a;
    }
}
