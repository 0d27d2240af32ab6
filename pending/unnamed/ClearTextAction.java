/*
 * Zero-argument action that passes the empty string "" to the stored onValueChange whenever o
 * runs.
 */
package unnamed;

public final class ClearTextAction extends jxd implements buc {
    public final duc onValueChange;

    public ClearTextAction(duc function1) {
        super(0);
        this.onValueChange = function1;
    }

    public final void clearText() {
        this.onValueChange.p("");
    }

    @Override
    public Object o() {
        clearText();
        return g7i.a;
    }
}
