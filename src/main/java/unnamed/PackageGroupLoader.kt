package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What PackageGroupPagingSource loads: groups whose name contains [searchText], of the kind
 * [searchType] picks (1/2: for all packages or not, 3/4: type 0 or 1, else every group).
 */
class PackageGroupLoader {
    /**
     * Each load reads this value once, so a change takes effect only on a new load.
     */
    val searchText = MutableStateFlow("")
    /**
     * 0, and any value outside 1 to 4, loads every group.
     */
    val searchType = MutableStateFlow(0)
}
