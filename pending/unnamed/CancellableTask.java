/*
 * Declares a continuation that can be resumed with a value and a cancellation callback, cancelled
 * with an optional cause, queried for activity, and resumed directly on a dispatcher; DefaultImpls
 * supplies cancel with its cause argument defaulted.
 */
package unnamed;

public interface CancellableTask extends Continuation {
   
   public abstract Object tryResume(Object value, Object idempotent, Function1 onCancellation);
   
   public abstract boolean cancel(Throwable cause);
   
   public abstract boolean isActive();
   
   public abstract void resumeWith(Object value, Function1 onCancellation);
   
   public abstract void invokeOnCancellation(Function1 onCancellation);
   
   public abstract void resumeUndispatched(CoroutineDispatcher coCon, Object value);
   
   public abstract void completeResume(Object token);
   
   public static abstract class DefaultImpls {
      public static boolean cancel(CancellableTask task, Throwable cause, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
         } else {
            // Bit 1 of mask marks the cause as omitted, so cancel receives null; a non-null marker
            // is rejected above.
            if ((mask & 1) != 0) {
               cause = (Throwable)null;
            }

            return task.cancel(cause);
         }
      }
   }
}
