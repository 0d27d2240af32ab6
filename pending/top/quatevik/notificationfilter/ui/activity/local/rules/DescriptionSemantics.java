/*
 * Semantics block that sets a fixed content description on its receiver. It captures no state, so
 * one shared INSTANCE serves every caller, and the typed invoke throws through
 * checkNotNullParameter on a null receiver.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.SemanticsReceiver;
import unnamed.SemanticsSetters;
import unnamed.Unit;

public final class DescriptionSemantics extends LambdaBase implements Function1 {
    public static final DescriptionSemantics INSTANCE = new DescriptionSemantics();

    public DescriptionSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsSetters.setContentDescription(semantics, "Localized Description");
    }
}
