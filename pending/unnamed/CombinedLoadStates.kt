package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadStates

// Mirrored from androidx.paging.CombinedLoadStates
data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates? = null
)
