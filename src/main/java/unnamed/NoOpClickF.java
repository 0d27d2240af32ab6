/*
 * Empty click action kept as a singleton. TimeRangeOptions gives it to each time range chip, so
 * tapping a chip changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickF extends Lambda implements Function0 {
    public static final NoOpClickF INSTANCE = new NoOpClickF();

    public NoOpClickF() {
        super(0);
    }

    public final void Invoke() {
    }

    @Override
    public Object invoke() {
        Invoke();
        return Unit.INSTANCE;
    }
}
