/*
 * Binds Flow values used in data binding to a lifecycle-aware collector. executeBinding hands b0 a
 * factory, and each listener the factory creates is a WeakBindingListener wrapped in a
 * WeakListener. Once a LifecycleOwner is bound, the listener launches a coroutine in that owner's
 * lifecycleScope. The coroutine collects the flow while the owner is at least STARTED and passes
 * each emission on to G. Each listener holds at most one collection job, and starting a new one
 * cancels the previous job first.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object BindingObservers {
    /**
     * Factory handed to b0; every listener it builds goes through createListener.
     */
    private val BINDING_FACTORY = BindingFactory { binding, localFieldId, referenceQueue ->
        createListener(binding, localFieldId, referenceQueue)
    }

    @JvmStatic
    fun createListener(
        binding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<Any>?,
    ): WeakListener {
        // The queue must be non-null, since !! throws NullPointerException otherwise; the caller
        // receives the inner WeakListener, not the WeakBindingListener.
        val listener = WeakBindingListener(binding, localFieldId, referenceQueue!!)
        return listener.getBinding()
    }

    @JvmStatic
    fun executeBinding(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        flow: Flow<*>?,
    ): Boolean {
        // p is true only for the duration of b0; the finally block clears it even when b0 throws.
        viewDataBinding.p = true
        return try {
            viewDataBinding.b0(localFieldId, flow, BINDING_FACTORY)
        } finally {
            viewDataBinding.p = false
        }
    }

    class WeakBindingListener(
        binding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<Any>,
    ) : BindingListener {
        private val listener: WeakListener =
            WeakListener(binding, localFieldId, this, referenceQueue)
        /**
         * Held weakly so this listener does not keep the owner alive; a collected owner reads as
         * null.
         */
        private var sourceRef: WeakReference<LifecycleOwner>? = null
        private var collectJob: Job? = null

        override fun bindSource(owner: LifecycleOwner?) {
            val currentSource = sourceRef?.get()
            // Identity check: rebinding the same owner keeps the running job, and null to null is
            // a no-op.
            if (currentSource === owner) {
                return
            }
            // The old owner's job is cancelled before switching, so at most one owner drives
            // collection.
            collectJob?.cancel()
            if (owner == null) {
                sourceRef = null
                return
            }
            // Collection starts only if listener.b(), cast to Flow, is non-null.
            sourceRef = WeakReference(owner)
            (listener.b() as Flow<*>?)?.let { flow ->
                startCollecting(owner, flow)
            }
        }

        override fun onStart(target: Any?) {
            // The flow argument is ignored; the current job is cancelled and cleared.
            cancelJob(target as Flow<*>?)
        }

        override fun onValueChanged(target: Any?) {
            notifyValue(target as Flow<*>?)
        }

        fun notifyValue(flow: Flow<*>?) {
            // Restarts collection only while an owner is still bound and reachable and the flow is
            // non-null.
            sourceRef?.get()?.let { owner ->
                flow?.let {
                    startCollecting(owner, flow)
                }
            }
        }

        fun getBinding(): WeakListener {
            return listener
        }

        fun cancelJob(flow: Flow<*>?) {
            collectJob?.cancel()
            collectJob = null
        }

        private fun startCollecting(owner: LifecycleOwner, flow: Flow<*>) {
            collectJob?.cancel()
            // Runs in the owner's lifecycleScope, so destroying the owner cancels it.
            // repeatOnLifecycle cancels collection below STARTED and restarts it from scratch each
            // time STARTED is reached again.
            collectJob = owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        // listener.a() may be null; that emission is then dropped and collection
                        // continues.
                        val binding = listener.a()
                        binding?.G(listener.b, listener.b(), 0)
                    }
                }
            }
        }
    }
}
