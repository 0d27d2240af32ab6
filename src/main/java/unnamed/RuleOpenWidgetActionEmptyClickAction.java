/*
 * Zero-argument Kotlin function singleton whose invoke runs onClick, which does nothing, and then
 * returns Unit. RuleOpenWidgetActionLambda5 uses it as its icon button's click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RuleOpenWidgetActionEmptyClickAction extends Lambda implements Function0 {

    public static final RuleOpenWidgetActionEmptyClickAction INSTANCE = new RuleOpenWidgetActionEmptyClickAction();

    public RuleOpenWidgetActionEmptyClickAction() {
        // An arity of 0 matches Function0.
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
