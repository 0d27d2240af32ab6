package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.ShareConfigItem;
import unnamed.StateList;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ItemInsertNewAction extends LambdaBase implements ThunkFunction {

    public final StateList items;

    public final int index;

    public final String namePrefix;

    public ItemInsertNewAction(StateList items, int index, String namePrefix) {
        super(0);
        this.items = items;
        this.index = index;
        this.namePrefix = namePrefix;
    }

    // Inserts a new item right after this one, named by the prefix and the new list size
    public final void insertItem() {
        this.items.add(this.index + 1, new ShareConfigItem(this.namePrefix + (this.items.size() + 1), null, null, 6, null));
    }

    @Override // unnamed.ThunkFunction
    public Object invoke() {
        insertItem();
        return Unit.INSTANCE;
    }
}
