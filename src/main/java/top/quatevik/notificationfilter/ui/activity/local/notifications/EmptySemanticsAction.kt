/*
 * A semantics action that accepts the receiver and sets nothing on it.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsAction : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
