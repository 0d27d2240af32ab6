/*
 * Builds a no-argument callback that permanently turns off the import screen's first-open tips by
 * writing false to a preference flag, then collapses the given expanded state.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState
import top.quatevik.notificationfilter.MyApplication

class DismissFirstOpenTipsAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dismissFirstOpenTips()
    }

    fun dismissFirstOpenTips() {
        MyApplication.settings.preferences.edit()
            .putBoolean("ImportNotificationActivityFirstOpenTips", false)
            .apply()
        ImportContent.setExpandedState(expanded, false)
    }
}
