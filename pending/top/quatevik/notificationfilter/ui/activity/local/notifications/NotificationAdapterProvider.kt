/*
 * Supplies a factory that builds a new NotificationPagingSource each time it is invoked. It reads
 * the repository's source, the search query turned into SQL by QueryStateHelper, and the filter,
 * group, sort and offset values from the shared states.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import unnamed.MutableBoolState
import unnamed.NotificationPagingSource
import unnamed.NotificationRepository
import unnamed.SearchQuery
import unnamed.p8f

class NotificationAdapterProvider(
    private val activity: NotificationActivity,
    private val repository: NotificationRepository,
    private val filterModeState: MutableBoolState<Int>,
    private val groupColumnState: MutableBoolState<Int>,
    private val sortColumnState: MutableBoolState<Int>,
    private val offsetState: MutableBoolState<Int>,
    private val queryState: MutableBoolState<SearchQuery>
) : () -> p8f<*, *> {
    /**
     * Each state is read at call time, so a source built after a state changes uses the new value,
     * while one built earlier keeps the old one.
     */
    override fun invoke(): p8f<*, *> =
        NotificationPagingSource(
            activity,
            repository.source(),
            QueryStateHelper.of(queryState).toSql(),
            filterModeState.value,
            groupColumnState.value,
            sortColumnState.value,
            offsetState.value
        )
}
