/*
 * Top bar slot: content calls ti.g with the shared topBarTitle content, a NavIconContent slot
 * under key -1949436179, and the scrollBehavior received from ScreenContent.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import unnamed.ComposableSingletons$RegexTemplateActivityKt;
import unnamed.g7i;
import unnamed.gzh;
import unnamed.jxd;
import unnamed.ruc;
import unnamed.ti;
import unnamed.usa;
import unnamed.ysa;
import unnamed.zpa;

public final class TopBarContent extends jxd implements ruc {
    public final RegexTemplateActivity activity;
    public final gzh scrollBehavior;

    @Override
    public Object m(Object o, Object o1) {
        content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public TopBarContent(gzh topAppBarScrollBehavior, RegexTemplateActivity regexTemplateActivity) {
        super(2);
        this.scrollBehavior = topAppBarScrollBehavior;
        this.activity = regexTemplateActivity;
    }

    public final void content(usa composer, int i) {
        // i = 2 skips when composer.a() is true; any i with bit 1 or 8 set, such as 3 or 10, runs
        // the body.
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-541260249, i, -1, "top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RegexTemplateActivity.kt:43)");
        }
        // -1949436179 is also the key NavIconContent passes to ysa.S.
        ti.g(ComposableSingletons$RegexTemplateActivityKt.INSTANCE.topBarTitle(), null, zpa.b(composer, -1949436179, true, new NavIconContent(activity)), null, null, null, scrollBehavior, composer, 390, 58);
        if (ysa.G()) {
            ysa.R();
        }
    }
}
