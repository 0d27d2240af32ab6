/*
 * Moves the item at index one place down by swapping it with its successor in a copy, then writing
 * the copy back into the state list; invoke runs this and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.Collections;
import java.util.List;

import unnamed.Collections2;
import unnamed.LambdaBase;
import unnamed.StateList;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ItemMoveDownAction extends LambdaBase implements ThunkFunction {

    public final StateList items;

    public final int index;

    public ItemMoveDownAction(StateList items, int index) {
        super(0);
        this.items = items;
        this.index = index;
    }

    public final void moveDown() {
        List list = Collections2.toMutableList(this.items);
        // Throws when index is the last position; the list content only creates this action for
        // other rows.
        Collections.swap(list, this.index, this.index + 1);
        this.items.clear();
        this.items.addAll(list);
    }

    @Override // unnamed.ThunkFunction
    public Object invoke() {
        moveDown();
        return Unit.INSTANCE;
    }
}
