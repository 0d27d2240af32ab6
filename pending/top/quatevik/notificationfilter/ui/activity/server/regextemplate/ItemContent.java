/*
 * Four-argument row body that ListBuilder hands to the list for each index. h() unboxes the index
 * and flags, itemContent merges the changed bits into dirty, and unless the skip test holds it
 * reads list[index] and draws it through activity.TemplateItem. The list is the snapshot
 * ListBuilder took, so index must stay below its size.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import java.util.List;

import top.quatevik.notificationfilter.http.response.template.TemplateListInfo;

import unnamed.g7i;
import unnamed.jxd;
import unnamed.o0e;
import unnamed.tuc;
import unnamed.usa;
import unnamed.ysa;

public final class ItemContent extends jxd implements tuc {
    public final RegexTemplateActivity activity;
    public final List list;

    @Override
    public Object h(Object o, Object o1, Object o2, Object o3) {
        itemContent((o0e) o, ((Number) o1).intValue(), (usa) o2, ((Number) o3).intValue());
        return g7i.a;
    }

    public ItemContent(List list, RegexTemplateActivity regexTemplateActivity) {
        super(4);
        this.list = list;
        this.activity = regexTemplateActivity;
    }

    public final void itemContent(o0e itemScope, int index, usa composer, int changed) {
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.A(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // With changed 0 and both A and k false, dirty is 2|16 = 18, and 18 & 731 stays 18, not
        // 146, so skipping also needs bit 128 already set in changed.
        if ((dirty & 731) == 146 && composer.a()) {
            composer.e();
        } else {
            if (ysa.G()) {
                ysa.S(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }
            TemplateListInfo info = (TemplateListInfo) this.list.get(index);
            // A null entry draws nothing for that index.
            if (info != null) {
                this.activity.TemplateItem(info, composer, 0);
            }
            if (ysa.G()) {
                ysa.R();
            }
        }
    }
}
