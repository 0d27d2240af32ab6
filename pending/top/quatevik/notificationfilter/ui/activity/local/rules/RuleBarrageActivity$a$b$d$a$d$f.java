/*
 * Zero-argument callback whose body does nothing; calling invoke only returns Unit. A shared
 * static instance is provided.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.ThunkFunction;
import unnamed.Unit;
import unnamed.LambdaBase;

public final class RuleBarrageActivity$a$b$d$a$d$f extends LambdaBase implements ThunkFunction {
    public static final RuleBarrageActivity$a$b$d$a$d$f instance = new RuleBarrageActivity$a$b$d$a$d$f();

    public RuleBarrageActivity$a$b$d$a$d$f() {
        // The arity is 0, matching the argument-free invoke().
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
