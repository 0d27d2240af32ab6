/*
 * Defines a click action that sets boldState's bold value to true. MenuToggleContent remembers it
 * as its button handler.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.LambdaBase;
import unnamed.MutableBoolState;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class ShowMenuAction extends LambdaBase implements ThunkFunction {
    public final MutableBoolState boldState;

    public ShowMenuAction(MutableBoolState boldState) {
        super(0);
        this.boldState = boldState;
    }

    public final void showMenu() {
        // Only the bold value is written, never the visible value.
        RuleBarrageContent.setBoldValue(boldState, true);
    }

    @Override
    public Object invoke() {
        showMenu();
        return Unit.INSTANCE;
    }
}
