package top.quatevik.notificationfilter.ui.activity.local.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.LoadStateAdapter
import unnamed.RuleErrorBinding
import unnamed.RuleErrorListItem
import unnamed.RuleErrorPagingSource

/**
 * The errors recorded when a rule's event failed to run (the rule list's errors button), newest
 * pages from RuleErrorPagingSource; each row can be deleted.
 */
class RuleErrorActivity : BaseActivity() {

    /**
     * Created with the activity, so a refresh reuses the same adapter and its diff callback.
     */
    private val adapter = ErrorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RuleErrorBinding>(this, R.layout.activity_rule_error)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.list.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateAdapter { adapter.retry() })
        // Runs on every load-state change. The empty view appears only once a load has finished
        // with no rows, and is hidden as soon as rows exist. Any change also ends the
        // swipe-refresh spinner.
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && adapter.itemCount <= 0) {
                binding.emptyView.visibility = View.VISIBLE
                binding.emptyView.showNoData(getString(R.string.no_data))
            } else if (adapter.itemCount > 0) {
                binding.emptyView.visibility = View.GONE
            }
            binding.list.setRefreshing(false)
        }
        binding.list.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        // Errors are recorded under the code of the event that failed.
        val errorTypes = RuleEventData.eventList.toSet()
        // collectLatest drops an older page stream when a newer one arrives, and lifecycleScope
        // stops collecting when the activity is destroyed.
        lifecycleScope.launch {
            // The factory builds a fresh RuleErrorPagingSource on every refresh, because a paging
            // source can be used only once.
            Pager(PagingConfig(pageSize = RuleErrorPagingSource.PAGE_SIZE)) {
                RuleErrorPagingSource(errorTypes, null, application)
            }.flow.collectLatest { adapter.submitData(it) }
        }
    }

    private fun delete(item: RuleErrorListItem) {
        lifecycleScope.launch {
            MyApplication.ruleDatabase().ruleBarrageConfigDao.deleteById(item.id)
            // The list reloads only after the delete has finished, so the next load no longer
            // holds the row.
            adapter.refresh()
        }
    }

    private inner class ErrorAdapter : PagingDataAdapter<RuleErrorListItem, ErrorViewHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ErrorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_rule_error, parent, false))

        override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
            // getItem returns null for an entry that is not loaded yet, and such a row is left
            // unbound.
            val item = getItem(position) ?: return
            val view = holder.itemView
            view.findViewById<TextView>(R.id.ruleName).text = item.ruleModel.ruleName
            view.findViewById<TextView>(R.id.errorMessage).text = item.errorMessage
            view.findViewById<TextView>(R.id.notificationTitle).text = item.notification.title
            // createDate is read as epoch milliseconds and formatted in the device's locale and
            // time zone.
            view.findViewById<TextView>(R.id.errorTime).text = DateFormat.getDateTimeInstance().format(Date(item.createDate))
            view.findViewById<View>(R.id.deleteError).setOnClickListener { delete(item) }
        }
    }

    private class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RuleErrorListItem>() {
            // Rows are matched by id. A changed field under the same id rebinds the row without
            // moving it, since contents are compared with equals.
            override fun areItemsTheSame(oldItem: RuleErrorListItem, newItem: RuleErrorListItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RuleErrorListItem, newItem: RuleErrorListItem) = oldItem == newItem
        }
    }
}
