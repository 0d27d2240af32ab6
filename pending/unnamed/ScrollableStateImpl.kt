/*
 * Scroll state whose deltas go through a caller-supplied curve instead of moving any content.
 * Scroll blocks run one at a time under a mutator mutex, and the in-progress flag is set for each
 * block's duration.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class ScrollableStateImpl(val curve: (Float) -> Float) : ScrollableState {

    private val floatAdapter = object : ScrollScope {
        override fun scrollBy(value: Float): Float {
            // A NaN delta is reported as zero consumed and never reaches the curve.
            if (value.isNaN()) return 0f
            return curve(value)
        }
    }

    private val mutex = MutatorMutex()

    private val _isLoading = mutableStateOf(false)

    override val isScrollInProgress: Boolean
        get() = _isLoading.value

    override fun dispatchRawDelta(value: Float): Float = curve(value)

    override suspend fun scroll(
        priority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) = coroutineScope {
        mutex.mutateWith(floatAdapter, priority) {
            _isLoading.value = true
            // The finally clears the flag even if the block throws or is cancelled by a
            // higher-priority scroll.
            try {
                block()
            } finally {
                _isLoading.value = false
            }
        }
    }

}
