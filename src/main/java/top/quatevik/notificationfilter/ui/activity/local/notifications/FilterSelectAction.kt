/*
 * Callable that stores a fixed index in a shared Int state, usable wherever a no-argument lambda
 * is expected.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

class FilterSelectAction(
    private val state: MutableState<Int>,
    private val index: Int
) : () -> Unit {
    fun selectIndex() {
        state.value = index
    }

    override fun invoke() {
        selectIndex()
    }
}
