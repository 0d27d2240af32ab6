/*
 * Singleton continuation with no caller frame and an empty context; resuming it discards the
 * result and only calls ResultHandler.INSTANCE.handle().
 */
package unnamed;

public final class NoOpContinuation implements CoroutineStackFrame, Continuation {
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object o) {
        ResultHandler.INSTANCE.handle();
    }
}
