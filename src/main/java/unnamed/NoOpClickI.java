/*
 * Empty click action kept as a singleton. RuleActionSettingsBody gives it to the delay slider, and
 * invoke returns Unit.INSTANCE after doing nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickI extends Lambda implements Function0 {
    public static final NoOpClickI INSTANCE = new NoOpClickI();

    public NoOpClickI() {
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
