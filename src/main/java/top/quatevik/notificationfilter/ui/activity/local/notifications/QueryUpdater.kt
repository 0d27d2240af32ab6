package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.runtime.MutableState

internal class QueryUpdater(
    private val queryState: MutableState<*>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Replaces only the query field of the current value and writes the copy back, so other
        // fields survive.
        QueryStateHelper.writeQuery(queryState, QueryStateHelper.readQuery(queryState).copy(query = query))
    }
}
