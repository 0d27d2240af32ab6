/*
 * Zero-argument callback whose body does nothing; calling invoke only returns Unit. It fits where
 * an action is required but none should happen.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ThunkFunction;
import unnamed.Unit;
import unnamed.LambdaBase;

public final class RuleBarrageActivity$a$b$d$a$d$c extends LambdaBase implements ThunkFunction {
    public static final RuleBarrageActivity$a$b$d$a$d$c instance = new RuleBarrageActivity$a$b$d$a$d$c();

    public RuleBarrageActivity$a$b$d$a$d$c() {
        // The arity passed to the base is 0, matching invoke() with no arguments.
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
