/*
 * Screen body handed to ScaffoldWrapper: screenContent passes scrollBehavior.d() through a.b onto
 * a modifier and calls hmg.b with a TopBarContent slot and a ListContent body, both built with the
 * same activity.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import androidx.compose.ui.input.nestedscroll.a;

import unnamed.g7i;
import unnamed.gzh;
import unnamed.hmg;
import unnamed.jxd;
import unnamed.mle;
import unnamed.ruc;
import unnamed.u2e;
import unnamed.usa;
import unnamed.ysa;
import unnamed.zpa;

public final class ScreenContent extends jxd implements ruc {
    public final RegexTemplateActivity activity;
    public final u2e pagingItems;
    public final gzh scrollBehavior;

    @Override
    public Object m(Object o, Object o1) {
        screenContent((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public ScreenContent(gzh topAppBarScrollBehavior, RegexTemplateActivity regexTemplateActivity, u2e lazyPagingItems) {
        super(2);
        this.scrollBehavior = topAppBarScrollBehavior;
        this.activity = regexTemplateActivity;
        this.pagingItems = lazyPagingItems;
    }

    public final void screenContent(usa composer, int i) {
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-1469643157, i, -1, "top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateActivity.onCreate.<anonymous>.<anonymous> (RegexTemplateActivity.kt:40)");
        }
        // One gzh instance feeds both the modifier via d() and TopBarContent; -541260249 and
        // 1874466236 match the keys TopBarContent and ListContent pass to ysa.S.
        hmg.b(a.b(mle.a_4, scrollBehavior.d(), null, 2, null), zpa.b(composer, -541260249, true, new TopBarContent(scrollBehavior, activity)), null, null, null, 0, 0L, 0L, null, zpa.b(composer, 1874466236, true, new ListContent(pagingItems, activity)), composer, 805306416, 508);
        if (ysa.G()) {
            ysa.R();
        }
    }
}
