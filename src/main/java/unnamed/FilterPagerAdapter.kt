/*
 * Backs a two-page pager of notification lists, where each page inflates the same layout holding
 * two swipe-refresh lists, and the radio toggle shows one of them at a time. Page 0 fills both
 * lists from Paging 3 pagers over PackageListLoader, with its flag false for the first list and
 * true for the second, plus retry footers and load-state listeners that keep counts and visibility
 * current. Page 1 fills the same lists with ongoing active notifications and snoozed ones read
 * from FilterNotificationListenerService, through collectNotifications. The four adapters and the
 * coroutine scope are fields shared by every bind, and loading runs on MainScope, so view updates
 * happen on the main thread.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.service.notification.StatusBarNotification
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView

/**
 * Supplies exactly two pages; behaviour differs only by position inside bindPage, not by view
 * type.
 */
class FilterPagerAdapter(private val application: Application) :
    RecyclerView.Adapter<FilterPagerAdapter.PageHolder>() {

    private var init : Boolean = false
    private val mainScope = MainScope()
    private val prefs = MyApplication.settings.preferences

    /**
     * Paged adapters used only by page 0, and list adapters used only by page 1; because they are
     * fields, a rebind of a page reuses the same adapter instance.
     */
    private val notificationAdapter = NotificationPagingAdapter()
    private val filterAdapter = NotificationPagingAdapter()

    private val fixedNotificationAdapter = NotificationListAdapter()
    private val sleepAdapter = NotificationListAdapter()

    override fun getItemCount(): Int {
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        // Both pages inflate the same layout; attachToParent is false because RecyclerView
        // attaches the holder view itself.
        val binding = DataBindingUtil.inflate<ViewPagerNotificationBinding>(LayoutInflater.from(parent.context), R.layout.view_pager_notification, parent, false)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        bindPage(holder, position)
    }

    fun bindPage(holder: PageHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        
        val noFilterRecyclerView = binding.noFilterRecyclerView
        // The first load requests 1 item and each later append requests 5, so a list grows 1, 6,
        // 11 items as the user scrolls.
        val pager = Pager(config = PagingConfig(pageSize = 5, initialLoadSize = 1),
            pagingSourceFactory = { PackageListLoader(false, application) }).flow
        val filterRecyclerView = binding.filterRecyclerView
        val pagerFilter = Pager(config = PagingConfig(pageSize = 5, initialLoadSize = 1),
            pagingSourceFactory = { PackageListLoader(true, application) }).flow
        init = true

        // For page 0 this plain adapter is replaced further down by a concat adapter that adds the
        // load-state footer.
        noFilterRecyclerView.recyclerView.adapter = if(position == 0) notificationAdapter else fixedNotificationAdapter

        // Page 0 re-runs its PagingSource via refresh(); page 1 has no pager, so it rebuilds the
        // whole list from the service snapshot.
        noFilterRecyclerView.swipeRefreshLayout.setOnRefreshListener {
            if (position == 0) {
                notificationAdapter.refresh()
            } else {
                mainScope.launch {
                    loadFixedNotifications(context, binding, noFilterRecyclerView)
                    // This cancel() ends only this launched coroutine; mainScope stays active.
                    cancel()
                }
            }
        }

        // Counts start at 0 and are rewritten once data arrives, from itemCount on page 0 or the
        // built list size on page 1.
        if(position == 0){
            binding.notificationText.text = context.getString(R.string.notification_text_template, 0)
            binding.filterText.text = context.getString(R.string.filter_text_template, 0)
        } else {
            binding.filterText.text = context.getString(R.string.notification_sleep_text_template, 0)
            binding.notificationText.text = context.getString(R.string.notification_fixed_text_template, 0)
        }

        if(position == 0){
            noFilterRecyclerView.recyclerView.adapter = notificationAdapter.withLoadStateFooter(
                footer = LoadStateAdapter { notificationAdapter.retry() }
            )

            // Hides the list only when the refresh failed, no more pages exist and nothing is
            // loaded. Otherwise, with items present, it shows the list and prints itemCount, which
            // counts loaded items only. The spinner is cleared on every load-state change.
            notificationAdapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.Error &&
                    loadState.append.endOfPaginationReached &&
                    notificationAdapter.itemCount <= 0
                ) {
                    noFilterRecyclerView.recyclerView.visibility = View.GONE
                } else if (notificationAdapter.itemCount > 0) {
                    noFilterRecyclerView.recyclerView.visibility = View.VISIBLE
                    binding.notificationText.text = context.getString(R.string.notification_text_template, notificationAdapter.itemCount)
                }
                noFilterRecyclerView.isRefreshing = false
            }
        }

        // For page 0 this coroutine stays in collect while the pager flow emits, so cancel() runs
        // only after that collection ends; page 1 loads once and then ends.
        mainScope.launch {
            if(position == 0){
                pager.collect { pagingData ->
                    notificationAdapter.submitData(pagingData)
                }
            } else {
                loadFixedNotifications(context, binding, noFilterRecyclerView)
            }
            cancel()
        }

        filterRecyclerView.recyclerView.adapter = if(position == 0) filterAdapter else sleepAdapter

        filterRecyclerView.swipeRefreshLayout.setOnRefreshListener {
            if(position == 0){
                filterAdapter.refresh()
            } else {
                mainScope.launch {
                    loadSleepNotifications(context, binding)
                    filterRecyclerView.isRefreshing = false
                    cancel()
                }
            }
        }

        // Same footer and load-state handling as the first list, wired to the second paged adapter
        // and the filter count text.
        if(position == 0){
            filterRecyclerView.recyclerView.adapter = filterAdapter.withLoadStateFooter(
                footer = LoadStateAdapter { filterAdapter.retry() }
            )

            filterAdapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.Error &&
                    loadState.append.endOfPaginationReached &&
                    filterAdapter.itemCount <= 0
                ) {
                    filterRecyclerView.recyclerView.visibility = View.GONE
                } else if (filterAdapter.itemCount > 0) {
                    filterRecyclerView.recyclerView.visibility = View.VISIBLE
                    binding.filterText.text = context.getString(R.string.filter_text_template, filterAdapter.itemCount)
                }
                filterRecyclerView.isRefreshing = false
            }
        }

        mainScope.launch {
            if(position == 0){
                // collectLatest cancels a still-running submitData when a newer PagingData is
                // emitted.
                pagerFilter.collectLatest { pagingData ->
                    filterAdapter.submitData(pagingData)
                }
            } else {
                loadSleepNotifications(context, binding)
            }
            cancel()
        }

        // Checking the un_filter option shows the first list; any other checked id shows the
        // second.
        binding.filterToggle.setOnCheckedChangeListener { _, checkedId ->
            setPageVisibility(binding, checkedId == R.id.un_filter)
        }
    }

    /**
     * Builds cancellable items from all snoozed notifications and updates the second list's count.
     * The refresh flag is cleared by the caller's refresh listener, not here.
     */
    private suspend fun loadSleepNotifications(
        context: Context,
        binding: ViewPagerNotificationBinding
    ) {
        val list = collectNotifications(
            FilterNotificationListenerService.snoozedNotifications,
            context,
            true
        )
        sleepAdapter.submitList(list)
        binding.filterText.text = context.getString(R.string.notification_sleep_text_template, list.size)
    }

    /**
     * Builds non-cancellable items from active notifications, of which collectNotifications keeps
     * only ongoing ones. It then calls onRefresh on the first list and clears its refreshing flag.
     */
    private suspend fun loadFixedNotifications(
        context: Context,
        binding: ViewPagerNotificationBinding,
        noFilterRecyclerView: RefreshAndMoreRecyclerView
    ) {
        val list = collectNotifications(
            FilterNotificationListenerService.activeNotifications,
            context,
            false
        )
        fixedNotificationAdapter.submitList(list)
        binding.notificationText.text = context.getString(R.string.notification_fixed_text_template, list.size)
        noFilterRecyclerView.onRefresh()
        noFilterRecyclerView.isRefreshing = false
    }

    /**
     * Keeps exactly one of the two lists visible at a time.
     */
    fun setPageVisibility(binding: ViewPagerNotificationBinding, isChecked: Boolean) {
        if (isChecked) {
            binding.noFilterRecyclerView.visibility = View.VISIBLE
            binding.filterRecyclerView.visibility = View.GONE
        } else {
            binding.noFilterRecyclerView.visibility = View.GONE
            binding.filterRecyclerView.visibility = View.VISIBLE
        }
    }

    // Builds sorted items; fixed notifications are limited to ongoing ones
    private suspend fun collectNotifications(
        snoozeCache: Array<StatusBarNotification>?,
        context: Context,
        canCancel: Boolean
    ): ArrayList<NotificationItem> {
        // A null or empty snapshot yields an empty list, so the count text shows 0. For example,
        // with 4 active notifications of which 2 are ongoing and canCancel false, at most 2 items
        // result.
        val list = arrayListOf<NotificationItem>()
        if(snoozeCache==null||snoozeCache.isEmpty()) return list
        for (notification in snoozeCache) {
            // Fixed notifications that are not ongoing are skipped, and items for which createItem
            // returns null are dropped, so list.size can be smaller than the cache size.
            if (canCancel || notification.isOngoing) {
                NotificationItem.createItem(notification, context, application, canCancel)?.let { notificationItem ->
                    list.add(notificationItem)
                }
            }
        }
        // Sorts by NotificationItem's own natural ordering before the list is submitted.
        list.sort()
        return list
    }

    /**
     * Holds the page binding so bindPage can reach both lists and the count texts.
     */
    class PageHolder(val binding: ViewPagerNotificationBinding)
        : RecyclerView.ViewHolder(binding.root)
}
