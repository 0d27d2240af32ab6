/*
 * Kotlin Function1 that accepts a String and otherwise does nothing.
 * Intrinsics.checkNotNullParameter throws if the argument is null, and a non-String fails the cast
 * in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer instance = new EmptyStringConsumer();

    public EmptyStringConsumer() {
        super(1);
    }

    public final void acceptText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object it) {
        acceptText((String) it);
        return Unit.INSTANCE;
    }
}
