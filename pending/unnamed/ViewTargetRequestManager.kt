/*
 * Tracks one view's current request, its delegate and a coroutine job. cancelRequest drops the
 * request and queues clearing the delegate on the main dispatcher. restartRequest reuses the
 * existing request only after an attach event, otherwise builds a new one. Attach events restart
 * the delegate and set that flag.
 */
package unnamed

import android.view.View
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Manages tracking and cancelling [ViewTargetRequest]s. */
class ViewTargetRequestManager(private val view: View) : View.OnAttachStateChangeListener {

    private var requestJob: Job? = null
    private var requestDelegate: ViewTargetRequestDelegate? = null
    private var request: ViewTargetRequest? = null
    private var isAttached = false

    @Synchronized
    fun cancelRequest() {
        requestJob?.cancel()

        // Cancel the request on the main thread so we can safely access the request.
        requestJob = MainCoroutineDispatcher2.scope.launch(Dispatchers.Main.immediate) {
            setRequestDelegate(null)
        }

        request = null
    }

    @Synchronized
    fun restartRequest(imageRequest: ImageRequest2) = request?.takeIf { isMainThread() && isAttached }
            ?.apply {
                isAttached = false
                restart(imageRequest)
            } ?: run {
        // Cancels any delegate clear still queued by cancelRequest.
        requestJob?.cancel()
        requestJob = null
        request = ViewTargetRequest(view, imageRequest)
        request!!
    }

    /** Update the current request delegate to [delegate]. */
    fun setRequestDelegate(delegate: ViewTargetRequestDelegate?) {
        requestDelegate?.dispose()
        requestDelegate = delegate
    }

    override fun onViewAttachedToWindow(v: View) {

        // With no delegate, isAttached stays unset, so restartRequest will not reuse the request.
        if (requestDelegate == null) return

        isAttached = true
        requestDelegate!!.restart()
    }

    override fun onViewDetachedFromWindow(v: View) {
        requestDelegate?.dispose()
    }
}
