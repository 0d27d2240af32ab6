/*
 * Stateless callback whose invoke does nothing and returns Unit. Callers share the single INSTANCE
 * wherever a no-argument action is needed.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$NoOpActionA extends LambdaBase implements Function0 {
    /**
     * The class holds no fields, so this one instance can serve every caller.
     */
    public static final RuleActionShareConfigActivity$SaveActionItem$NoOpActionA INSTANCE = new RuleActionShareConfigActivity$SaveActionItem$NoOpActionA();

    public RuleActionShareConfigActivity$SaveActionItem$NoOpActionA() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
