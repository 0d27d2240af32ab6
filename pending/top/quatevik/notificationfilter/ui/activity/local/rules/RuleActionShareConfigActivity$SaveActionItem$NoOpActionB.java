/*
 * Stateless callback whose invoke does nothing and returns Unit. Its behaviour matches
 * NoOpActionA, but it is a separate class with its own shared INSTANCE.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class RuleActionShareConfigActivity$SaveActionItem$NoOpActionB extends LambdaBase implements Function0 {
    /**
     * The class holds no fields, so this one instance can serve every caller.
     */
    public static final RuleActionShareConfigActivity$SaveActionItem$NoOpActionB INSTANCE = new RuleActionShareConfigActivity$SaveActionItem$NoOpActionB();

    public RuleActionShareConfigActivity$SaveActionItem$NoOpActionB() {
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
