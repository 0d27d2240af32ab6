/*
 * Callback that handles a float scroll amount within a ScrollScope, completing through a
 * Continuation.
 */
package unnamed;

public interface ScrollHandler {
   Object handle(ScrollScope scrollScope, float amount, Continuation completion);
}
