/*
 * One-argument action for text edits. It stores the incoming dsh in state, then passes its i()
 * string to onValueChange.
 */
package unnamed;

public final class TextValueChangeAction extends jxd implements duc {
    public final duc onValueChange;
    public final rpe state;

    public TextValueChangeAction(duc function1, rpe state) {
        super(1);
        this.onValueChange = function1;
        this.state = state;
    }

    public final void onTextChanged(dsh it) {
        kpd.g(it, "it");
        // State is written before the callback runs, so the caller and textState agree.
        CustomComponentKt.setTextFieldValue(state, it);
        this.onValueChange.p(it.i());
    }

    @Override
    public Object p(Object dsh) {
        onTextChanged((dsh) dsh);
        return g7i.a;
    }
}
