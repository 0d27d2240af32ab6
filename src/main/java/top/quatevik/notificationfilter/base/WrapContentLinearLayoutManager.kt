package top.quatevik.notificationfilter.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical list layout manager of the app's lists. Paged lists may change while a layout
 * pass runs; a layout pass that finds the adapter out of step with the laid-out items is dropped
 * instead of crashing, and the next pass lays the list out again.
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only IndexOutOfBoundsException is swallowed; any other failure still propagates. The
            // children stay as they were until the next pass.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The adapter changed during the pass; the pending update triggers another layout.
        }
    }
}
