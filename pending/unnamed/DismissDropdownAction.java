/*
 * Zero-argument action that sets the group-menu flag in groupExpandedState to false through
 * CustomComponentKt; o runs it and returns g7i.a.
 */
package unnamed;

public final class DismissDropdownAction extends jxd implements buc {
    public final rpe groupExpandedState;

    public DismissDropdownAction(rpe groupExpandedState) {
        super(0);
        this.groupExpandedState = groupExpandedState;
    }

    public final void dismissDropdown() {
        CustomComponentKt.setGroupMenuExpanded(groupExpandedState, false);
    }

    @Override
    public Object o() {
        dismissDropdown();
        return g7i.a;
    }
}
