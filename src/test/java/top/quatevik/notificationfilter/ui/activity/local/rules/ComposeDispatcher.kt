package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose's main dispatcher lives as long as the test JVM. A test that ends while it waits for a
 * frame or a looper turn leaves it marked as scheduled, and Robolectric drops the scheduled call
 * with the test, so nothing dispatched to it (effects, paging loads) runs in later tests. This
 * clears the marks and schedules it again.
 */
fun restartComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext) {}
}
