/*
 * No-argument action that moves the entry at the held index one place up by swapping it with its
 * predecessor in the shared ItemList.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.Collections;
import java.util.List;

import unnamed.Collections2;
import unnamed.ItemList;
import unnamed.LambdaBase;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class MoveItemAction extends LambdaBase implements ThunkFunction {
    public final ItemList $items;
    public final int $index;

    public MoveItemAction(ItemList $items, int $index) {
        super(0);
        this.$items = $items;
        this.$index = $index;
    }

    /**
     * Swaps in a mutable copy, then clears and refills the list; for example, [A, B, C] with index
     * 2 becomes [A, C, B]. An index of 0, or one past the end, makes Collections.swap throw
     * IndexOutOfBoundsException.
     */
    public final void swapWithPrevious() {
        List this_$iv = Collections2.toMutableList(this.$items);
        int i = this.$index;
        Collections.swap(this_$iv, i, i - 1);
        this.$items.clear();
        this.$items.addAll(this_$iv);
    }

    @Override
    public Object invoke() {
        swapWithPrevious();
        return Unit.INSTANCE;
    }
}
