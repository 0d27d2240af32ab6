/*
 * Singleton Parker that parks and unparks threads through LockSupport.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParker implements Parker {
    public static final ThreadParker INSTANCE = new ThreadParker();

    /**
     * Negative durations throw IllegalArgumentException; zero is allowed, and LockSupport returns
     * at once for it.
     */
    @Override
    public void parkNanos(long nanos) {
        if (nanos < 0L) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        LockSupport.parkNanos(nanos);
    }

    /**
     * Casts the token, so a non-Thread token throws ClassCastException and a null one is rejected
     * by the Thread overload.
     */
    @Override
    public void unpark(Object token) {
        unpark((Thread) token);
    }

    public void unpark(Thread token) {
        Intrinsics.checkNotNullParameter(token, "token");
        LockSupport.unpark(token);
    }
}
