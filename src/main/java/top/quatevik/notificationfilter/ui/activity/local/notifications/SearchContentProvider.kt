package top.quatevik.notificationfilter.ui.activity.local.notifications

import unnamed.MutableBoolState
import unnamed.ScrollStateHelper
import unnamed.SearchQuery
import unnamed.SearchRange

class SearchContentProvider(
    private val activity: NotificationActivity
) : () -> MutableBoolState<SearchQuery> {
    /**
     * A missing "searchContent" extra becomes an empty query string; the search range starts as 0
     * to 0.
     */
    override fun invoke(): MutableBoolState<SearchQuery> {
        val searchContent = activity.intent.getStringExtra("searchContent")
        val query = SearchQuery(searchContent.orEmpty(), SearchRange.create(0, 0))

        return ScrollStateHelper.create(query)
    }
}
