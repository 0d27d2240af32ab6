/*
 * No-argument action that turns the rule screen's tips off. It first writes false under the tips
 * key in the app settings, then sets the shared menu state to false through ScaffoldContent. Doing
 * both hides the tips on the current screen as well as in the stored setting.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import top.quatevik.notificationfilter.MyApplication;

import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class DisableTipsAction extends LambdaBase implements ThunkFunction {
    public final MutableBoolState $menuState;

    public DisableTipsAction(MutableBoolState $menuState) {
        super(0);
        this.$menuState = $menuState;
    }

    public final void disableTipsAndHide() {
        MyApplication.instance.getSettings().edit().putBoolean("RuleActionShareConfigActivity_showTips", false).apply();
        ScaffoldContent.setShowTips(this.$menuState, false);
    }

    @Override
    public Object invoke() {
        disableTipsAndHide();
        return Unit.INSTANCE;
    }
}
