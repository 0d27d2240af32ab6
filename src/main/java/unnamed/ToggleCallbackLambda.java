/*
 * Provides the shared click handler that ToggleLambda passes to its IconButton, as a Kotlin
 * Function0 that takes no arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument click handler that does nothing. invoke always returns Unit.INSTANCE.
 */
public final class ToggleCallbackLambda
        extends Lambda implements Function0 {
    public static final ToggleCallbackLambda instance = new ToggleCallbackLambda();

    public ToggleCallbackLambda() {
        // The 0 matches invoke taking no arguments.
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
