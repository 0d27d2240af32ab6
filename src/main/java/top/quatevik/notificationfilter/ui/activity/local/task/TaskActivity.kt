/*
 * Shows tasks as a paged, pull-to-refresh list, with a mask page covering the loading, error and
 * empty states. onCreate wires up the toolbar, the add button and the refresh gesture. It also
 * maps each combined load state onto the mask page and collects a Pager flow of TaskPagingSource
 * pages into the adapter held as viewModel. onStart refreshes that adapter each time the screen
 * becomes visible, so returning from the editor reloads the pages.
 */
package top.quatevik.notificationfilter.ui.activity.local.task

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ActivityTaskBinding
import unnamed.EmptyDataException
import unnamed.LoadStateAdapter
import unnamed.TaskAdapter
import unnamed.TaskPagingSource

class TaskActivity : BaseActivity() {
    /**
     * The layout is inflated only when binding is first read, which happens in onCreate after
     * super.onCreate.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityTaskBinding>(this, R.layout.activity_task)
    }

    private val binding: ActivityTaskBinding by bindingLazy

    /**
     * The adapter is created with the activity and given the add button in onCreate.
     */
    private val viewModel = TaskAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 返回按钮
        binding.toolbar.setNavigationOnClickListener(::handleNavigationClick)

        // 菜单项点击
        binding.toolbar.setOnMenuItemClickListener(::handleMenuItemClick)

        // 添加按钮
        viewModel.floatingactionbutton = binding.add

        // 添加任务
        binding.add.setOnClickListener(::openTaskEditor)

        // 绑定RecyclerView
        val refreshAndMoreBinding = binding.refreshAndMore

        // The footer shows the append state, and its retry callback reloads through the adapter.
        refreshAndMoreBinding.recyclerView.adapter = viewModel.withLoadStateFooter(LoadStateAdapter {
            viewModel.retry()
        })

        // The refresh state picks the mask: Loading shows it with empty text, Error shows the
        // error, and anything else hides it.
        viewModel.addLoadStateListener { loadState: CombinedLoadStates ->
            val refresh = loadState.refresh
            if (refresh is LoadState.Loading) {
                binding.maskPage.showLoading("")
            } else if (refresh is LoadState.Error) {
                binding.maskPage.showException(refresh.error as Exception)
            } else {
                binding.maskPage.visibility = View.GONE
            }

            val append = loadState.source.append
            // This check runs after the mask was hidden. A finished refresh and append with zero
            // items shows the mask again with the no-data message.
            if (refresh is LoadState.NotLoading && append is LoadState.NotLoading && viewModel.itemCount <= 0) {
                binding.maskPage.visibility = View.VISIBLE
                binding.maskPage.showException(EmptyDataException(getString(R.string.no_data)))
            }

            // Every load state change stops the swipe indicator.
            refreshAndMoreBinding.setRefreshing(false)
        }

        refreshAndMoreBinding.swipeRefreshLayout.setOnRefreshListener(::refreshTasks)

        // 收集分页数据
        lifecycleScope.launch {
            // Pages of 10 are requested, and the factory builds a new TaskPagingSource on each
            // refresh. collect suspends until lifecycleScope ends.
            Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { TaskPagingSource() }
            ).flow.collect { viewModel.submitData(it) }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleNavigationClick(view: View) {
        this.finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleMenuItemClick(item: MenuItem): Boolean {
        // The page opens in an outside viewer as a new task.
        val uri = Uri.parse("https://docs.example/docs/category/%E4%BB%BB%E5%8A%A1")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        return true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun openTaskEditor(view: View) {
        this.startActivity(Intent(this, TaskEditActivity::class.java))
    }

    private fun refreshTasks() {
        this.viewModel.refresh();
    }

    override fun onStart() {
        // This runs on every start, including the first one right after onCreate began collecting.
        this.viewModel.refresh()
        super.onStart()
    }
}
