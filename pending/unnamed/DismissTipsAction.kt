/*
 * Turns the tips off for good: it saves false to shared preferences, then clears the in-memory
 * flag so the screen updates now.
 */
package unnamed

import top.quatevik.notificationfilter.MyApplication

class DismissTipsAction(
    private val flagState: MutableBoolState,
) {
    fun dismissTips() {
        MyApplication.instance.sharedPreferences().edit()
                        .putBoolean("RuleOpenWidgetActivity_showTips", false).apply()
        flagState.setShowTips(false)
    }
}
