/*
 * Removes the item at the captured index from the shared state list when invoked, and invoke
 * returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.StateList;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ItemRemoveAction extends LambdaBase implements ThunkFunction {

    public final StateList items;

    /**
     * Row position fixed when the action is built; the list content builds a new action when this
     * position changes.
     */
    public final int index;

    public ItemRemoveAction(StateList items, int index) {
        super(0);
        this.items = items;
        this.index = index;
    }

    public final void removeItem() {
        this.items.remove(this.index);
    }

    @Override // unnamed.ThunkFunction
    public Object invoke() {
        removeItem();
        return Unit.INSTANCE;
    }
}
