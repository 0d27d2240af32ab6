package unnamed

import android.util.Log

/**
 * Stand-in of the analytics tracker that MyBalanceActivity reports to: no analytics service can
 * be had here, so an event is only logged.
 */
class Tracker {
    fun trackEvent(category: String, action: String) {
        // Only logs at info level under the tag Tracker.
        Log.i("Tracker", "$category: $action")
    }
}
