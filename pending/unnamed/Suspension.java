/*
 * Returns the shared marker that a suspending function returns when it suspends.
 */
package unnamed;

public abstract class Suspension extends CoroutineUtils {
    public static Object suspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
