/*
 * Starts a coroutine in the given scope, gets an object from reallocateSource and calls reallocate
 * on it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object LaunchReallocateAction {
    fun launchReallocate(
        scope: CoroutineScope,
        reallocateSource: ReallocateSource,
    ) {
        scope.launch {
            reallocateSource.provide().reallocate()
        }
    }
}
