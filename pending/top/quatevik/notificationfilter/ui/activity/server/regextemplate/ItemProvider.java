/*
 * Adapts a two-argument key function to a one-argument one: item(i) fetches list[i] and passes
 * both index and element to itemKeyProvider.m, so i must lie within the list's bounds.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import java.util.List;

import unnamed.duc;
import unnamed.jxd;
import unnamed.ruc;

public final class ItemProvider extends jxd implements duc {
    public final ruc itemKeyProvider;
    public final List list;

    @Override
    public Object p(Object o) {
        return item(((Number) o).intValue());
    }

    public ItemProvider(ruc function2, List list) {
        super(1);
        this.itemKeyProvider = function2;
        this.list = list;
    }

    public final Object item(int i) {
        return this.itemKeyProvider.m(i, this.list.get(i));
    }
}
