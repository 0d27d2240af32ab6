/*
 * One-argument callback that takes a semantics receiver and sets its content description to a
 * fixed string, then returns Unit. A single static instance is exposed for reuse.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Unit;
import unnamed.LambdaBase;
import unnamed.Intrinsics;
import unnamed.SemanticsPropertiesKt;
import unnamed.SemanticsPropertyReceiver;

public final class RuleBarrageActivity$a$b$d$a$d$d extends LambdaBase implements Function1 {
    public static final RuleBarrageActivity$a$b$d$a$d$d instance = new RuleBarrageActivity$a$b$d$a$d$d();

    public RuleBarrageActivity$a$b$d$a$d$d() {
        super(1);
    }

    public final void describeSemantics(SemanticsPropertyReceiver $this$semantics) {
        // A null receiver fails here, before any property is written.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, "Localized Description");
    }

    @Override

    public Object invoke(Object o) {
        // The cast assumes the argument is a SemanticsPropertyReceiver; any other type throws
        // ClassCastException.
        describeSemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
