/*
 * Shows three fixed pages in a RecyclerView: a paged notification list, a page with bottom
 * navigation driving a nested PagedTabAdapter, and a paged user list. Each bind of a list page
 * builds a new Pager, cancels the collection job started by the previous bind and collects the new
 * flow into a long-lived paging adapter. A load-state listener switches a mask between loading,
 * error, hidden and "no data". Swipe-to-refresh calls that adapter's refresh().
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job

import top.quatevik.notificationfilter.R

/**
 * uuid is handed unchanged to NotificationPageSource, UserPageSource and PagedTabAdapter.
 */
class MultiTabAdapter(private val uuid: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lives as long as this adapter, not the view holder, so rebinding position 0 feeds new pages
     * into the same instance.
     */
    private val packages =
        CommunityRuleAdapter()

    private val users =
        CommunityUserAdapter()

    /**
     * Tracks the collection from the latest bind of position 0, so only one Pager flow submits
     * into packages at a time.
     */
    private var packagesJob: Job? = null

    private var usersJob: Job? = null

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * The view type equals the position, so positions 0, 1 and 2 pick the matching branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 0 and 2 inflate the same layout and differ only in what onBindViewHolder attaches
        // to it; any other type falls back to that layout too.
        return when (viewType) {
            0 -> {
                RefreshViewHolder(
                    ItemRefreshAndMoreRecyclerViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                TabViewHolder(
                    ItemMultiTabBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                RefreshViewHolder(
                    ItemRefreshAndMoreRecyclerViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                RefreshViewHolder(
                    ItemRefreshAndMoreRecyclerViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is RefreshViewHolder && position == 0) {
            val binding = holder.binding
            val view = binding.refreshAndMore
            // The factory builds a fresh NotificationPageSource each time the paging library needs
            // a new source, such as after refresh(), with 10 items per page.
            Pager(
                config = PagingConfig(
                    pageSize = 10
                ),
                pagingSourceFactory = {
                    NotificationPageSource(uuid)
                }
            ).flow.apply {
                packagesJob?.cancel()
                packagesJob = MainScope().launch {
                    // collect suspends for as long as the flow emits, so the job stays active
                    // until the next bind cancels it.
                    collect { packages.submitData(it) }

                }
            }
            // The footer shows append load state, and its retry callback re-runs failed loads
            // through packages.retry().
            view.recyclerView.adapter =
                packages.withLoadStateFooter(
                    FooterAdapter {
                        packages.retry()
                    }
                )
            packages.addLoadStateListener {
                when (val s = it.refresh) {
                    is LoadState.Error -> {
                        binding.maskPage.showException(s.error as Exception)
                    }

                    is LoadState.Loading -> {
                        binding.maskPage.showLoading()
                    }

                    else -> {
                        binding.maskPage.visibility = View.GONE
                    }
                }
                // This catches a finished load with no items, such as an empty first page with no
                // next key, and shows no_data even though the when above has just hidden the mask.
                if (it.source.refresh is LoadState.NotLoading &&
                    it.append.endOfPaginationReached &&
                    packages.itemCount <= 0
                ) {
                    binding.maskPage.visibility = View.VISIBLE
                    binding.maskPage.showException(
                        MessageException(
                            binding.maskPage.context.getString(
                                R.string.no_data
                            )
                        )
                    )
                }
                // Runs on every load-state callback, including Loading ones, so the swipe
                // indicator is cleared on any update.
                view.setRefreshing(false)
            }
            // Pull-to-refresh invalidates the current source, and the Pager then asks the factory
            // for a new one.
            view.swipeRefreshLayout.setOnRefreshListener { packages.refresh() }
        }
        if (holder is TabViewHolder && position == 1) {
            holder.binding.recyclerView.adapter =
                PagedTabAdapter(uuid)
            // Menu items map to pages 0 and 1 with a smooth scroll; returning true in every branch
            // marks the tapped item as selected.
            holder.binding.bottomNavigation.setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.packages -> {
                        holder.binding.recyclerView.setCurrentItem(0, true)
                        true
                    }

                    R.id.users -> {
                        holder.binding.recyclerView.setCurrentItem(1, true)
                        true
                    }

                    else -> {
                        true
                    }
                }
            }
        }
        // Works like position 0, but with UserPageSource, the users adapter and usersJob.
        if (holder is RefreshViewHolder && position == 2) {
            val binding = holder.binding
            val view = binding.refreshAndMore
            Pager(
                config = PagingConfig(
                    pageSize = 10
                ),
                pagingSourceFactory = {
                    UserPageSource(uuid)
                }
            ).flow.apply {
                usersJob?.cancel()
                // Cancelling usersJob first keeps earlier user flows from still submitting into
                // users after a rebind.
                usersJob = MainScope().launch {
                    collect { users.submitData(it) }

                }
            }
            view.recyclerView.adapter =
                users.withLoadStateFooter(
                    FooterAdapter {
                        users.retry()
                    }
                )
            users.addLoadStateListener {
                when (val s = it.refresh) {
                    is LoadState.Error -> {
                        binding.maskPage.showException(s.error as Exception)
                    }

                    is LoadState.Loading -> {
                        binding.maskPage.showLoading()
                    }

                    else -> {
                        binding.maskPage.visibility = View.GONE
                    }
                }
                if (it.source.refresh is LoadState.NotLoading &&
                    it.append.endOfPaginationReached &&
                    users.itemCount <= 0
                ) {
                    binding.maskPage.visibility = View.VISIBLE
                    binding.maskPage.showException(
                        MessageException(
                            binding.maskPage.context.getString(
                                R.string.no_data
                            )
                        )
                    )
                }
                view.setRefreshing(false)
            }
            view.swipeRefreshLayout.setOnRefreshListener { users.refresh() }
        }
    }

    /**
     * Holds the binding so onBindViewHolder can reach the refresh layout and mask directly.
     */
    class RefreshViewHolder(val binding: ItemRefreshAndMoreRecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TabViewHolder(val binding: ItemMultiTabBinding) :
        RecyclerView.ViewHolder(binding.root)
}
