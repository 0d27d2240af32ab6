/*
 * Shows one package's rules as a paged list, filtered by the values held in a RuleFilterViewModel.
 * onCreate reads the packageId extra, wires the toolbar, fills two count chips, and connects the
 * adapter's load states to the empty-state view and the swipe-refresh spinner. It then collects
 * the user data store and builds a Pager whose PackageRulePagingSource takes the package id and
 * the current filter values. RuleFilterDialog gets the same filterState and adapter, and onRestart
 * refreshes the adapter so the list reloads when the activity comes back.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ActivityRuleListBinding
import unnamed.DataStores
import unnamed.LoadStateAdapter
import unnamed.RuleFilterDialog
import unnamed.RuleFilterViewModel
import unnamed.RuleInfoPagingAdapter
import unnamed.PackageRulePagingSource

class RuleListActivity : BaseActivity() {
    /**
     * Shared with RuleFilterDialog; its values are read only when a new PackageRulePagingSource is
     * created.
     */
    private val filterState: RuleFilterViewModel = RuleFilterViewModel()
    /**
     * One adapter serves every Pager built below, and submitData swaps in each new stream.
     */
    private val adapter: RuleInfoPagingAdapter by lazy { RuleInfoPagingAdapter() }
    override fun onRestart() {
        super.onRestart()
        // onRestart runs after the activity was stopped, for example by the test, edit or export
        // screens started from the menu; refresh invalidates the source so the list reloads.
        adapter.refresh()
    }

    /**
     * Every menu click starts its own coroutine, and the listener returns true for any item id,
     * including ids not matched here.
     */
    private fun bindMenuListener(binding: ActivityRuleListBinding, packageId: Int) {
        binding.toolbar.setOnMenuItemClickListener { item ->
            lifecycleScope.launch {
                when (item.itemId) {
                    R.id.testRule -> {
                        val intent = Intent(this@RuleListActivity, RuleTestActivity::class.java)
                        intent.putExtra("packageId", packageId)
                        startActivity(intent)
                    }

                    R.id.createRule -> {
                        val intent = Intent(this@RuleListActivity, RuleEditActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra("packageId", packageId)
                        startActivity(intent)
                    }

                    R.id.exportRule -> {
                        val intent =
                            Intent(this@RuleListActivity, ImportExportRulesActivity::class.java)
                        intent.putExtra("type", false)//导出
                        // Sent as a Long under a different key than the packageId extra used by
                        // the other screens.
                        intent.putExtra("packageGroupId", packageId.toLong())
                        startActivity(intent)
                    }
                }
                // This scope only serves the single menu click
                cancel()
            }
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packageId = intent.getIntExtra("packageId", 0)
        // A missing extra gives the default 0, and that case calls finish().
        if (packageId == 0)
            finish()
        val binding = DataBindingUtil.setContentView<ActivityRuleListBinding>(
            this@RuleListActivity,
            R.layout.activity_rule_list
        )
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Both chips are filled once here; neither onRestart nor a swipe refresh updates them.
        lifecycleScope.launch {
            binding.rulesChip.text = MyApplication.ruleDatabase().ruleCustomDao
                .findRuleUidsByPackageId(packageId).size.toString()
            binding.filtersChip.text =
                MyApplication
                    .notificationDatabase()
                    .notificationDao
                    .countByPackage(packageId, true)
                    .toString()
        }
        bindMenuListener(binding, packageId)
        val refreshAndMore = binding.refreshAndMore
        refreshAndMore.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateAdapter {
            adapter.retry()
        })
        // The empty view appears only after the source's refresh has finished, appending has
        // reached its end, and no items exist. With items, the state view is hidden; in any other
        // case it is left unchanged. The spinner is stopped on every load-state change.
        adapter.addLoadStateListener { loadStates ->
            if (loadStates.source.refresh is LoadState.NotLoading
                && loadStates.append.endOfPaginationReached && adapter.itemCount <= 0
            ) {
                binding.stateView.showNoData(
                    getString(R.string.no_data)
                )
            } else if (adapter.itemCount > 0) {
                binding.stateView.visibility = View.GONE
            }
            refreshAndMore.setRefreshing(false)
        }
        refreshAndMore.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }


        binding.addButton.setOnClickListener {
            RuleFilterDialog(this, filterState, adapter).show()
        }

        lifecycleScope.launch {
            // Rebuild the pager every time the user data store emits
            DataStores.getUserDataStore(this@RuleListActivity).data.collect {
                Pager(
                    PagingConfig(
                        // Paging needs a page size above 0 (0 threw); the source loads the
                        // package's rules in one page.
                        pageSize = 8,
                        initialLoadSize = 1
                    )
                ) {
                    PackageRulePagingSource(
                        packageId,
                        "%" + filterState.searchContent.value + "%",
                        filterState.ruleRange,
                        filterState.ruleEvent
                    )
                }.flow.collect {
                    // submitData suspends while this paging generation is active.
                    adapter.submitData(it)
                }
            }
        }
    }
}
