/*
 * Runs two suspend routines over the same session and callbacks. runChildren launches both in one
 * coroutineScope and returns only after both have finished, while the other functions pass session
 * data into the callbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun runTimedSession(session: ehf, callbacks: arh) = runWithCallbacks(session, callbacks)

suspend fun observeAndMatch(session: ehf, callbacks: arh) = observeRules(session, callbacks)

suspend fun runChildren(session: ehf, callbacks: arh): Unit = coroutineScope {
    // UNDISPATCHED starts each child at once in the caller's thread, up to its first suspension,
    // so observeAndMatch begins before runTimedSession is launched.
    launch(start = CoroutineStart.UNDISPATCHED) {
        observeAndMatch(session, callbacks)
    }
    launch(start = CoroutineStart.UNDISPATCHED) {
        runTimedSession(session, callbacks)
    }
}

suspend fun runWithCallbacks(session: ehf, callbacks: arh) = ipb.e(
    session,
    { session -> callbacks.b(session.x()) },
    { callbacks.onStop() },
    { callbacks.a() },
    { _, session -> callbacks.e(session.x()) }
)

suspend fun observeRules(session: ehf, callbacks: arh) = aqc.c(session) { subscriber ->
    val notification = hnh.e(subscriber, false)
    callbacks.d(notification.i())
    var event = subscriber.j1()
    // keep waiting while the first pointer is still pressed
    while (event.c().any { it.g() == notification.g() && it.j() }) {
        event = subscriber.j1()
    }
    callbacks.c()
}
