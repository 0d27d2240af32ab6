package unnamed

import android.view.View

/**
 * The community rule search of alert_community_rule_search: the search text, what it is matched
 * against (0 rule name, 1 description), the range (0 rules, 1 events) and the sort column.
 */
class FilterRuleViewModel {
    var searchText: String = ""
    var matchType: Int = 0
    var rangeType: Int = 0
    /**
     * Together with orderType 1, the default lists the newest rules first.
     */
    var sortType: String = "createdAt"

    /** Sort order: 0 ascending, 1 descending. */
    var orderType: Int = 1

    /** The rule match types, ranges and events that a found rule must have one of (none: any). */
    val match = mutableListOf<Short>()
    val ranges = mutableListOf<Short>()
    val events = mutableListOf<Short>()

    /** The names the rule searches (FilterPagingSource, the search dialogs) read these by. */
    val content: String get() = searchText
    val contentType: Int get() = matchType
    val orderColumn: String get() = sortType
    /**
     * These read the live fields; types is the same list as match, so clearing one clears the
     * other.
     */
    val types: MutableList<Short> get() = match

    /** Back to the defaults: no text, sorted by creation, no match, range or event filter. */
    fun reset() {
        searchText = ""
        matchType = 0
        rangeType = 0
        sortType = "createdAt"
        orderType = 1
        match.clear()
        ranges.clear()
        events.clear()
    }

    /**
     * The chosen value replaces the previous one; the view is only part of the click-handler
     * signature.
     */
    fun onFilterClick(view: View, matchType: Int) {
        this.matchType = matchType
    }

    fun onRangeClick(view: View, rangeType: Int) {
        this.rangeType = rangeType
    }

    fun onSortClick(view: View, sortType: String) {
        this.sortType = sortType
    }
}
