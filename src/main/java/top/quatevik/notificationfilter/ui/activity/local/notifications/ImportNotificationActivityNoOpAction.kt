/*
 * Provides a no-argument callback whose call does nothing.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

object ImportNotificationActivityNoOpAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    fun noOp() {
    }
}
