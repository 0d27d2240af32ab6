package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The community tab's package search (alert_community_package_search): the keyword, the search
 * type, the column the result is sorted by and the sort order (1 most first).
 */
class SearchViewModel {
    val keyword = MutableLiveData<Any>("")
    val searchType = MutableLiveData<Any>(0)
    val category = MutableLiveData<Any>("ruleCount")
    val sortType = MutableLiveData<Any>(1)

    /**
     * These must equal the initial values above, so that a reset matches a fresh search.
     */
    fun reset() {
        keyword.value = ""
        searchType.value = 0
        category.value = "ruleCount"
        sortType.value = 1
    }
}
