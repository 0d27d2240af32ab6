/*
 * Shows a paged list of log entries for the rule named by the rUid intent extra, and closes at
 * once if that extra is missing or empty. LogViewModel supplies a paging flow that is collected in
 * lifecycleScope and submitted to ShareToServerLogAdapter. The adapter's load-state listener then
 * chooses between the empty view and the list, and stops the refresh spinner. The delete-all menu
 * item removes rows through ruleWidgetDao and then refreshes the adapter.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityHttpLogBinding
import unnamed.LoadStateAdapter
import unnamed.LogViewModel
import unnamed.ShareToServerLogAdapter

class HttpLogActivity : BaseActivity() {

    val adapter = ShareToServerLogAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rUid = intent.getStringExtra("rUid")
        // TextUtils.isEmpty already treats null as empty; the explicit null check lets the
        // compiler treat rUid as non-null below.
        if (rUid == null || TextUtils.isEmpty(rUid)) {
            finish()
            return
        }
        
        val binding = DataBindingUtil.setContentView<ActivityHttpLogBinding>(this, R.layout.activity_http_log)
        binding.lifecycleOwner = this
        // This is constructed directly with rUid and 0 rather than obtained from a provider, so
        // each onCreate makes a new instance.
        val viewModel = LogViewModel(rUid, 0)
        
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.deleteAll) {
                // The refresh is called only after the deletion returns, so the reloaded pages no
                // longer contain the removed rows.
                viewModel.viewModelScope.launch {
                    MyApplication.ruleDatabase().ruleWidgetDao.deleteByRUid(rUid)
                    adapter.refresh()
                }
                // Returning true marks the click as handled; any other menu item falls through
                // with false.
                true
            } else {
                false
            }
        }
        
        // 设置RecyclerView
        binding.list.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateAdapter {
            adapter.retry()
        })
        
        // 监听加载状态
        adapter.addLoadStateListener { loadState ->
            val shouldShowEmpty = loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount <= 0
            
            // The list counts as empty only when the source refresh has finished, appending has
            // reached its end and there are no items. Once that happens, the delete-all item is
            // removed, and this code never adds it back.
            if (shouldShowEmpty) {
                binding.toolbar.menu.removeItem(R.id.deleteAll)
                binding.emptyView.showNoData(getString(R.string.no_data))
            } else if (adapter.itemCount > 0) {
                // A load that is still running or has failed with zero items leaves the empty view
                // as it was.
                binding.emptyView.visibility = android.view.View.GONE
            }
            
            // This runs on every load-state change, so a pull-to-refresh spinner stops whatever
            // the outcome.
            binding.list.setRefreshing(false)
        }
        
        // 下拉刷新
        binding.list.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        
        // 加载数据
        lifecycleScope.launch {
            // collectLatest abandons a submitData call that is still running when a new PagingData
            // arrives, and the collection ends with the activity's lifecycle.
            viewModel.pagingLogs().collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
