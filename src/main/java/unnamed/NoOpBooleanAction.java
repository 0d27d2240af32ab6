/*
 * Kotlin Function1 that ignores a Boolean argument and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanAction extends Lambda implements Function1 {
    public static final NoOpBooleanAction instance = new NoOpBooleanAction();

    public NoOpBooleanAction() {
        super(1);
    }

    public final void onValueChanged(boolean z) {
    }

    @Override
    public Object invoke(Object bool) {
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for a non-Boolean.
        onValueChanged(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }
}
