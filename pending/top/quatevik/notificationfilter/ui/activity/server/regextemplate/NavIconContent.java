/*
 * Navigation icon slot of the top bar. content returns early under the (i & 11) == 2 test,
 * otherwise keeps one FinishAction in the composer's remembered slot and passes it with the shared
 * navigationIcon content to ygd.a.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import unnamed.ComposableSingletons$RegexTemplateActivityKt;
import unnamed.buc;
import unnamed.g7i;
import unnamed.jxd;
import unnamed.ruc;
import unnamed.usa;
import unnamed.ygd;
import unnamed.ysa;

public final class NavIconContent extends jxd implements ruc {
    public final RegexTemplateActivity activity;

    @Override
    public Object m(Object o, Object o1) {
        content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public NavIconContent(RegexTemplateActivity regexTemplateActivity) {
        super(2);
        this.activity = regexTemplateActivity;
    }

    public final void content(usa composer, int i) {
        // i = 2 gives 2, which skips when composer.a() is true; i = 3 gives 3 and runs the body.
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-1949436179, i, -1, "top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegexTemplateActivity.kt:47)");
        }
        RegexTemplateActivity regexTemplateActivity = activity;
        // Remembered click action, recreated only when the activity changes
        composer.J(1157296644);
        boolean changed = composer.A(regexTemplateActivity);
        Object rememberedValue = composer.r();
        // A new FinishAction is stored only when A reports true or the slot still holds
        // usa.a_4.a(); otherwise later runs reuse the stored instance.
        if (changed || rememberedValue == usa.a_4.a()) {
            rememberedValue = new FinishAction(regexTemplateActivity);
            composer.H(rememberedValue);
        }
        composer.R();
        ygd.a((buc) rememberedValue, null, false, null, null, ComposableSingletons$RegexTemplateActivityKt.INSTANCE.navigationIcon(), composer, 196608, 30);
        if (ysa.G()) {
            ysa.R();
        }
    }
}
