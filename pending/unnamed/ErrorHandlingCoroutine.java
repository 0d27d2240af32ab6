/*
 * Scoped coroutine that treats ChildCancellationException as handled and passes every other
 * exception to handleUncaught.
 */
package unnamed;

public final class ErrorHandlingCoroutine extends ScopedCoroutine {
   public ErrorHandlingCoroutine(final CoroutineContext parentContext, final Continuation cont) {
      super(parentContext, cont);
   }

   @Override
   public boolean handleException(final Throwable e) {
      return e instanceof ChildCancellationException ? true : this.handleUncaught(e);
   }
}
