/*
 * No-argument callback that finishes the RegexTemplateActivity it was built with and returns
 * g7i.a; NavIconContent keeps one per activity and passes it to ygd.a.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import unnamed.buc;
import unnamed.g7i;
import unnamed.jxd;

public final class FinishAction extends jxd implements buc {
    public final RegexTemplateActivity activity;

    @Override
    public Object o() {
        finishActivity();
        return g7i.a;
    }

    public FinishAction(RegexTemplateActivity regexTemplateActivity) {
        super(0);
        this.activity = regexTemplateActivity;
    }

    public final void finishActivity() {
        activity.finish();
    }
}
