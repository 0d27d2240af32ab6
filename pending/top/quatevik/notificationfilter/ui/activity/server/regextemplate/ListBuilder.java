/*
 * Builder that RefreshList runs on its n2e receiver. buildList snapshots the current items from
 * pagingItems.g() and registers list.size() entries, with keys from ItemProvider, types from
 * ItemTypeProvider and bodies from ItemContent, all three reading that one list.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import java.util.List;

import unnamed.duc;
import unnamed.g7i;
import unnamed.jxd;
import unnamed.kpd;
import unnamed.n2e;
import unnamed.u2e;
import unnamed.zpa;

public final class ListBuilder extends jxd implements duc {
    public final u2e pagingItems;
    public final RegexTemplateActivity activity;

    @Override
    public Object p(Object o) {
        buildList((n2e) o);
        return g7i.a;
    }

    public ListBuilder(u2e lazyPagingItems, RegexTemplateActivity regexTemplateActivity) {
        super(1);
        this.pagingItems = lazyPagingItems;
        this.activity = regexTemplateActivity;
    }

    public final void buildList(n2e $this$RefreshList) {
        kpd.g($this$RefreshList, "$this$RefreshList");
        final List list = this.pagingItems.g();
        ItemKeyProvider keyProvider = ItemKeyProvider.INSTANCE;
        final RegexTemplateActivity regexTemplateActivity = this.activity;
        // keyProvider is the non-null singleton, so the null branch is never taken; -1091073711 is
        // the same key ItemContent passes to ysa.S.
        $this$RefreshList.b(list.size(), keyProvider != null ? new ItemProvider(keyProvider, list) : null, new ItemTypeProvider(list), zpa.c(-1091073711, true, new ItemContent(list, regexTemplateActivity)));
    }
}
