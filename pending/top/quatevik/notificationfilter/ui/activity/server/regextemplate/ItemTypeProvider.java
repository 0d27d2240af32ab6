/*
 * One-argument type function for the list: itemType reads list[i], which throws for an
 * out-of-range index, then returns null, so every index yields the same null.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import java.util.List;

import unnamed.duc;
import unnamed.jxd;

public final class ItemTypeProvider extends jxd implements duc {
    public final List list;

    @Override
    public Object p(Object o) {
        return itemType(((Number) o).intValue());
    }

    public ItemTypeProvider(List list) {
        super(1);
        this.list = list;
    }

    public final Object itemType(int i) {
        this.list.get(i);
        return null;
    }
}
