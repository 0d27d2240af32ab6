/*
 * Two state flows hold the search text and the list mode, and reset puts them back to empty text
 * and mode 0.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The package list's search: the name text and the list mode (an index of
 * R.array.package_list_modes) that PackageListPagingSource reads on each load.
 */
class PackageSearchViewModel {
    val searchText = MutableStateFlow("")
    val sortMode = MutableStateFlow(0)

    fun reset() {
        searchText.value = ""
        sortMode.value = 0
    }
}
