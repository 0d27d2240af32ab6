/*
 * Runs a handler for an element that could not be delivered and routes any failure of that
 * handler. onUndeliveredElement binds handler, element and context into a one-argument function
 * that ignores its Throwable. That function calls callUndeliveredHandler, which invokes the
 * handler with no prior exception. If a wrapped failure comes back, it is passed to the coroutine
 * exception handling for that context.
 */
package unnamed;

public abstract class UndeliveredElements {
    public static final Function1 onUndeliveredElement(final Function1 handler, final Object element, final CoroutineContext context) {
        final class BoundHandler extends Lambda implements Function1 {
            public BoundHandler() {
                super(1);
            }

            public final void invoke(Throwable throwable) {
                UndeliveredElements.callUndeliveredHandler(handler, element, context);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        return new BoundHandler();
    }

    public static final void callUndeliveredHandler(Function1 handler, Object element, CoroutineContext context) {
        UndeliveredElementException exception = UndeliveredElements.invokeUndeliveredHandler(handler, element, null);
        if (exception != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
        }
    }

    public static final UndeliveredElementException invokeUndeliveredHandler(Function1 handler, Object element, UndeliveredElementException exception) {
        try {
            handler.invoke(element);
        }
        catch (Throwable throwable) {
            // A first failure, or one that is already the cause of the given exception, is wrapped
            // in a new exception naming the element. Any other failure is attached as suppressed
            // to the existing exception, which is then returned.
            if (exception == null || exception.getCause() == throwable) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, throwable);
            }
            ExceptionsKt.addSuppressed(exception, throwable);
        }
        return exception;
    }

    // bit 1 of the mask means the exception argument was left out
    public static UndeliveredElementException invokeUndeliveredHandler$default(Function1 handler, Object element, UndeliveredElementException exception, int mask, Object unused) {
        return UndeliveredElements.invokeUndeliveredHandler(handler, element, (mask & 2) != 0 ? null : exception);
    }
}
