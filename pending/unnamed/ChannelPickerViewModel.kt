/*
 * Holds the state of a notification channel picker as MutableStateFlows and runs a bottom sheet
 * that pages channels into a list. showChannelPicker opens a new sheet built from bottomSheet's
 * context, so bottomSheet must be assigned before it is called. The sheet launches a Pager
 * collection in viewModelScope, and its paging source factory reads the current search text each
 * time it creates a source. When the sheet is dismissed, the fields of the adapter's view model
 * are copied back into this one and the paging job is cancelled. confirm accepts only a non-empty
 * channelName, marks confirmed and dismisses bottomSheet.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.HashSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView

class ChannelPickerViewModel(application: Application) : AppViewModel(application) {
    private val appContext: Context
    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before confirm or showChannelPicker runs.
     */
    lateinit var bottomSheet: BottomSheetDialog
    val title = MutableStateFlow("")
    val text = MutableStateFlow("")
    val content = MutableStateFlow("")
    val tag = MutableStateFlow("")

    val query = MutableStateFlow("")
    val channelName = MutableStateFlow("")
    /**
     * StateFlow compares values by equality, so changing this set in place emits nothing; only
     * assigning a set with different contents notifies collectors.
     */
    val selectedIds = MutableStateFlow(HashSet<String>())

    /**
     * Set only by confirm, and just before bottomSheet is dismissed.
     */
    var confirmed = false

    /**
     * When the adapter's view model is null, viewModel is left unchanged; otherwise every picker
     * field is copied into it, including the selected ids.
     */
    private fun ChannelPickerViewModel.syncStateOnDismiss(
        adapter: LazyLoadChannelAdapter,
        viewModel: ChannelPickerViewModel,
        di: DialogInterface
    ) {
        adapter.getViewModel().apply {
            if (this != null) {
                selectedIds.value.let { "showExportNotification: $it" }
                viewModel.title.value = title.value
                viewModel.text.value = text.value
                viewModel.content.value = content.value
                viewModel.tag.value = tag.value
                viewModel.query.value = query.value
                viewModel.channelName.value = channelName.value
                viewModel.selectedIds.value = selectedIds.value
            }
        }
    }

    /**
     * An empty channel name shows a toast and returns early, so confirmed stays false and the
     * sheet remains open.
     */
    fun confirm() {
        if (channelName.value.isEmpty()) {
            Toast.makeText(appContext, R.string.tip_notification_channel_not_null, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            confirmed = true
            bottomSheet.dismiss()
        } catch (e: NullPointerException) {
        }
    }

    private fun RefreshAndMoreRecyclerView.stopRefreshing(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.isRefreshing = false
    }

    fun showChannelPicker() {
        val searchText = MutableStateFlow("")
        // The context comes from bottomSheet, so an unassigned bottomSheet fails here before any
        // dialog exists.
        BottomSheetDialog(bottomSheet.context).apply dialog@{
            behavior.Y0(3)
            val binding = ChannelListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            show()

            binding.refreshAndMore.apply {
                val adapter = LazyLoadChannelAdapter()
                recyclerView.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter { adapter.retry() })
                recyclerView.isNestedScrollingEnabled = false
                // The factory reads searchText.value each time a source is created, so after
                // adapter.refresh the next source pages with the latest query.
                val pagingJob = viewModelScope.launch {
                    onRefresh()
                    Pager(
                        PagingConfig(10),
                        pagingSourceFactory = { MasterLazyLoadPagingSource(getApp(), searchText.value) }
                    ).flow.collect(adapter::submitData)
                }
                // The list counts as finished and empty only when the refresh has settled,
                // appending reached the end and the adapter holds zero items.
                adapter.addLoadStateListener { loadStates ->
                    if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount <= 0) {
                        onLoadFinished()
                    }
                }
                with(swipeRefreshLayout) {
                    // Pull-to-refresh only clears the spinner and does not reload the pages.
                    setOnRefreshListener {
                        stopRefreshing(this@with)
                    }
                }
                adapter.setDialog(this@dialog)
                binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return onQueryTextChange(query)
                    }

                    // searchText is set before adapter.refresh so that the new paging source sees
                    // the new text; returning false leaves the SearchView's default handling in
                    // place.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        onLoadMore()
                        searchText.value = newText.toString()
                        adapter.refresh()
                        onRefresh()
                        return false
                    }
                })
                // Cancelling the job stops the Pager collection, which would otherwise continue in
                // viewModelScope after the sheet has closed.
                this@dialog.setOnDismissListener {
                    syncStateOnDismiss(adapter, this@ChannelPickerViewModel, it)
                    pagingJob.cancel()
                }
            }
        }
    }


    init {
        // The application context is kept for showing toasts in confirm.
        appContext = getApp().applicationContext
    }

}
