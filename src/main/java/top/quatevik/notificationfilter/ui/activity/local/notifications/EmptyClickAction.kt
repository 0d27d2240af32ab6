/*
 * A click action that does nothing when invoked.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

object EmptyClickAction : Function0<Unit> {
    override fun invoke() {}
}
