/*
 * Shows the stored notifications of one app package as a paged list. The list can be narrowed by
 * filter status, grouped by title, content or channel, and searched by text. onCreate reads the
 * package id from the intent. The two spinners and the search view only update state and call
 * refresh on the adapter, and the Pager's source factory reads that state each time it builds a
 * source. A load-state listener drives the mask page, the toolbar title and count, and the swipe
 * indicator.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SearchView
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity

import unnamed.ActivityNotificationGroupBinding
import unnamed.AppPackage
import unnamed.LoadStateFooterAdapter
import unnamed.NotificationAdapter
import unnamed.NotificationGroupPagingSource
import unnamed.NotificationRepository
import unnamed.PackageRepository
import unnamed.TipException

class NotificationGroupActivity : BaseActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityNotificationGroupBinding>(this, R.layout.activity_notification_group)
    }

    private val notificationAdapter = NotificationAdapter()
    var group: AppPackage? = null

    /**
     * Read when each paging source is built and by the count query, so a change only takes effect
     * after a refresh.
     */
    private var searchText = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationAdapter.setFragmentManager(supportFragmentManager)
        val statusList = listOf(
            getString(R.string.all),
            getString(R.string.unfiltered),
            getString(R.string.filtered)
        )
        val orderList = listOf(
            getString(R.string.title_group),
            getString(R.string.content_group),
            getString(R.string.notification_channel_group)
        )

        var isSearch = false
        // The preference holds an index into orderList as a string, and the default "0" selects
        // title grouping.
        var orderType =
            MyApplication.getSettings().getPreferences().getString("notification_group", "0").toString().toInt()
        notificationAdapter.setGroupType(orderType)

        val packageId = intent.getIntExtra("packageId", 0)
        // This is an index into statusList: isFilter true picks 2 (filtered), otherwise 1
        // (unfiltered). Entry 0 ("all") is reachable only from the spinner.
        var statusType = if (intent.getBooleanExtra("isFilter", false)) 2 else 1
        // 0 is the getIntExtra default, so a missing id closes the activity. Returning here,
        // before binding is first touched, means the lazy setContentView never runs.
        if (packageId == 0) {
            finish()
            return
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Status Spinner
        binding.filterStatus.setupSpinner(statusType, statusList) {
            statusType = it
            notificationAdapter.refresh()
        }

        // order Spinner
        binding.groupNotification.setupSpinner(orderType, orderList) {
            // A callback that reports the index already in use is a no-op, so no regrouping or
            // reload happens.
            if (orderType != it) {
                orderType = it
                notificationAdapter.setGroupType(orderType)
                notificationAdapter.refresh()
            }
        }

        // List
        val refreshAndMoreRecyclerView = binding.refreshAndMore
        refreshAndMoreRecyclerView.recyclerView.adapter = notificationAdapter.withLoadStateFooter(
            LoadStateFooterAdapter {
                notificationAdapter.retry()
            }
        )

        lifecycleScope.launch {

            // The package is looked up off the main thread before the Pager exists, because every
            // source needs its packageName.
            group = withContext(Dispatchers.IO) {
                PackageRepository.getPackage(packageId)
            }
            Pager(PagingConfig(MyApplication.getSettings().getPreferences().getInt("notification_group_load_count", 10))) {
                // Pager calls this factory again on every refresh(). orderType and statusType are
                // captured locals, so each new source sees the latest spinner choices, and it
                // reads searchText's current value.
                NotificationGroupPagingSource(
                    orderType,
                    statusType,
                    searchText,
                    packageId,
                    group?.packageName!!,
                    application
                )
            }.flow.also {
                refreshAndMoreRecyclerView.reset()

                lifecycleScope.launch {
                    // collectLatest cancels a pending submitData when newer PagingData arrives.
                    it.collectLatest {
                        notificationAdapter.submitData(it)
                    }
                }
            }
        }

        notificationAdapter.addLoadStateListener { loadState ->
            when (val item = loadState.refresh) {
                is LoadState.Loading -> {

                    binding.maskPage.showLoading()
                }

                is LoadState.Error -> {

                    binding.maskPage.showError(item.error as Exception)
                }

                else -> {
                    // Any refresh state other than loading or error means data arrived, and the
                    // count is queried again on each such callback.
                    binding.maskPage.visibility = View.GONE

                    lifecycleScope.launch {
                        // The search text is wrapped as a LIKE pattern, so an empty search gives
                        // "%%", which matches every value.
                        val notificationCount = NotificationRepository.countNotifications(
                            orderType,
                            statusType,
                            "%$searchText%",
                            packageId
                        )

                        binding.toolbar.apply {
                            title = group?.appName
                            subtitle = getString(R.string.notification_count) + notificationCount

                        }
                    }

                }
            }

            if (loadState.source.refresh is LoadState.NotLoading) {
                // If the source finished refreshing, no more pages remain and the adapter is
                // empty, the mask is shown again with a no-data tip.
                if (loadState.append.endOfPaginationReached && notificationAdapter.itemCount <= 0) {
                    binding.maskPage.apply {
                        visibility = View.VISIBLE
                        showError(TipException(getString(R.string.no_data)))
                    }
                }
            }
            // This runs on every load-state change, so any finished or failed load stops the swipe
            // indicator.
            refreshAndMoreRecyclerView.setRefreshing(false)
        }

        refreshAndMoreRecyclerView.swipeRefreshLayout.setOnRefreshListener {
            // While a search is active, pull-to-refresh is ignored. isSearch is cleared only by
            // the close listener.
            if (isSearch) return@setOnRefreshListener
            notificationAdapter.refresh()
        }

        //Search
        val searchItem = binding.toolbar.menu.findItem(R.id.app_bar_search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                // Submitting is handled the same as typing, so every keystroke already refreshes
                // the list.
                return this.onQueryTextChange(s)
            }

            override fun onQueryTextChange(s: String?): Boolean {
                isSearch = true
                searchText = s.toString()
                notificationAdapter.refresh()
                return true
            }
        })
        //搜索关闭事件
        searchView.setOnCloseListener {
            isSearch = false
            // Returning false keeps SearchView's default close handling of clearing the query and
            // collapsing.
            false
        }
    }

    /**
     * Spinner设置适配器辅助方法
     */
    fun Spinner.setupSpinner(
        position: Int,
        tips: List<String>,
        action: (index: Int) -> Unit
    ) {
        adapter = ArrayAdapter(
            this@NotificationGroupActivity,
            R.layout.support_simple_spinner_dropdown_item,
            tips
        )
        // The selection is set before the listener is attached.
        setSelection(position)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is passed straight through as the index, so the order of tips must
                // match the numeric codes the callers use.
                action.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
