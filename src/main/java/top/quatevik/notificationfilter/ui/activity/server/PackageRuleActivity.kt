/*
 * Lists the filter rules for one package, whose id comes from the "id" intent extra, with paging,
 * swipe-to-refresh and a filter dialog. filterState is shared. The dialog edits it through data
 * binding and the range and event helpers, and every FilterPagingSource the Pager builds receives
 * it. Filtering takes effect on refresh: Reset and OK call viewModel.refresh(), which makes the
 * Pager call its factory for a new source over the current filterState. The load-state listener
 * drives the mask page and the swipe spinner.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.data.RuleRangeData
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityPackageRuleBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.databinding.DataBindingUtil
import unnamed.FilterPagingSource
import unnamed.LoadStateAdapter
import unnamed.EmptyDataException
import unnamed.PackageRuleAdapter
import androidx.paging.PagingConfig
import androidx.paging.LoadState
import androidx.paging.Pager
import unnamed.FilterRuleViewModel
import unnamed.FilterRuleBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class PackageRuleActivity : BaseActivity() {
    private val viewModel = PackageRuleAdapter()
    private val filterState = FilterRuleViewModel()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPackageRuleBinding>(this, R.layout.activity_package_rule)
        
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        
        binding.toolbar.apply {
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.filter) {
                    // A new binding and dialog are made on every tap, but they bind the same
                    // filterState object, so choices made earlier stay in it between dialogs.
                    val layout = DataBindingUtil.inflate<FilterRuleBinding>(LayoutInflater.from(this@PackageRuleActivity), R.layout.alert_community_rule_search, null, false)
                    layout.setViewModel(filterState)
                    RuleRangeData.initRuleRange(layout.ranges, filterState)
                    RuleEventData.initRuleEvent(layout.events, filterState)
                    MaterialAlertDialogBuilder(this@PackageRuleActivity)
                        .setTitle(R.string.search)
                        .setView(layout.root)
                        .setNeutralButton(R.string.reset) { di, _ ->
                            filterState.reset()
                            // Reset clears filterState before refreshing, so the new source is
                            // built over the cleared filter.
                            viewModel.refresh()
                            di.dismiss()
                        }
                        .setNegativeButton(android.R.string.cancel) { di, _ ->
                            di.dismiss()
                        }
                        .setPositiveButton(android.R.string.ok) { di, _ ->
                            viewModel.refresh()
                        }
                        .show()
                }
                // Returning true marks every menu item click as handled, not only the filter item.
                true
            }
        }
        
        binding.refreshMore.apply {
            this.recyclerView.adapter = viewModel.withLoadStateFooter(LoadStateAdapter {
                viewModel.retry()
            })
            lifecycleScope.launch {
                // initialLoadSize = 10 makes the first load 10 items instead of Paging's default
                // of 30 (three pages of 10). A missing "id" extra gives 0L.
                val flow = Pager(
                    PagingConfig(10, initialLoadSize = 10),
                    pagingSourceFactory = { FilterPagingSource(filterState, intent.getLongExtra("id", 0L)) }
                ).flow
                // collectLatest cancels the submission of an older PagingData as soon as a newer
                // one arrives.
                flow.collectLatest {
                    viewModel.submitData(it)
                }
            }
        }
        
        viewModel.addLoadStateListener {
            when (val refresh = it.refresh) {
                is LoadState.Loading -> {
                    binding.maskPage.showLoading("")
                }
                
                is LoadState.Error -> {
                    binding.maskPage.showException(refresh.error as Exception)
                }
                
                else -> {
                    binding.maskPage.visibility = View.GONE
                }
            }
            // Loading finished without any items: show the empty hint
            if (it.refresh is LoadState.NotLoading && it.source.append is LoadState.NotLoading && viewModel.itemCount <= 0) {
                binding.maskPage.visibility = View.VISIBLE
                binding.maskPage.showException(EmptyDataException(getString(R.string.no_data)))
            }
            // Stops the swipe spinner on every load-state change, including errors and the empty
            // case.
            binding.refreshMore.setRefreshing(false)
        }
        
        binding.refreshMore.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }
}
