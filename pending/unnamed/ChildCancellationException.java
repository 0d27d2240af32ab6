/*
 * A cancellation exception with a fixed message that skips stack trace capture, so creating and
 * throwing it costs little.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildCancellationException extends CancellationException {
    public ChildCancellationException() {
        super("Child of the scoped flow was cancelled");
    }

    /**
     * Setting an empty trace and returning this, without calling super, is what skips the stack
     * walk.
     */
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
