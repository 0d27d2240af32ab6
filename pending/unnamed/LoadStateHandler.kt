/*
 * Maps the primary paging adapter's load states onto the tab's mask page and swipe-refresh
 * indicator; PagedTabAdapter registers onLoadStateChanged as a listener on primaryAdapter.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView

class LoadStateHandler(
    private val binding: PagedTabBinding,
    private val adapter: PagedTabAdapter,
    private val view: RefreshAndMoreRecyclerView,
    private val context: Context
) {
    fun onLoadStateChanged(loadState: CombinedLoadStates) {
        when (val refresh = loadState.refresh) {
            is LoadState.Loading -> binding.maskPage.showLoading()
            is LoadState.Error -> binding.maskPage.showException(refresh.error as Exception)
            else -> binding.maskPage.visibility = View.GONE
        }
        // Runs after the when, so an empty, finished source refresh shows the mask again with the
        // no-data message even though the else branch hid it.
        if (loadState.source.refresh is LoadState.NotLoading && adapter.primaryAdapter.itemCount <= 0) {
            binding.maskPage.run {
                visibility = View.VISIBLE
                showException(EmptyDataException(this@LoadStateHandler.context.getString(R.string.no_data)))
            }
        }
        view.isRefreshing = false
    }
}
