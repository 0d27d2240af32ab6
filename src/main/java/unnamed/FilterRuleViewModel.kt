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
    var sortType: String = "createdAt"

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
