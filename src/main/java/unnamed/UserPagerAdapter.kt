/*
 * Shows one page per loader, each page an item_view_pager_user_info list whose adapter and item
 * count come from a suspend loader. Binding a page runs its loader in a coroutine on the screen's
 * lifecycle scope and keeps that coroutine in the holder's job. Detaching the page cancels the
 * job, and reattaching loads it again. paged builds these loaders: it starts collecting a Pager
 * into a PagingDataAdapter and returns once the first refresh has ended.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager

/**
 * Pages of lists about a user, one item_view_pager_user_info page each: [pages] loads a page's
 * items (the pages of a paging source) and turns them into the page's adapter.
 */
open class UserListPagerAdapter(private val pages: List<suspend () -> Pair<RecyclerView.Adapter<*>, Int>>) :
    RecyclerView.Adapter<UserListPagerAdapter.PageHolder>() {
    /**
     * Holds one page's binding and the coroutine that loads it; job stays null until the first
     * bind.
     */
    class PageHolder(val binding: ItemViewPagerUserInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        var job: Job? = null
    }

    /**
     * This also stops the paging collection, because paged launches that collection as a child of
     * this job's coroutine.
     */
    override fun onViewDetachedFromWindow(holder: PageHolder) {
        holder.job?.cancel()
    }

    override fun onViewAttachedToWindow(holder: PageHolder) {
        // A page is loaded again only if a detach cancelled its load and it still has an adapter
        // position; a page still loading or already loaded is left alone.
        if (holder.job?.isCancelled == true && holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
            onBindViewHolder(holder, holder.bindingAdapterPosition)
    }

    override fun getItemCount() = pages.size
    /**
     * Each position is its own view type, so a holder is only ever rebound to the page it was made
     * for.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_view_pager_user_info, parent, false)
    )

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val binding = holder.binding
        binding.list.layoutManager = WrapContentLinearLayoutManager(binding.root.context)
        binding.maskPage.showLoading("")
        // Cancels a load still running for this holder, so two loads never race to set the same
        // list's adapter.
        holder.job?.cancel()
        // Tied to the screen's lifecycle, so the page's loading and paging end when the screen is destroyed.
        holder.job = (binding.root.context as LifecycleOwner).lifecycleScope.launch {
            try {
                val (adapter, count) = pages[position]()
                binding.list.adapter = adapter
                // A count of 0 shows the no-data message; any other count hides the mask and
                // reveals the list.
                if (count == 0) binding.maskPage.showException(EmptyDataException(binding.root.context.getString(R.string.no_data)))
                else binding.maskPage.visibility = View.GONE
            } catch (e: Exception) {
                binding.maskPage.showException(e)
            }
        }
    }
}

/** A community user's page: their rules, the users they follow and their fans, paged. */
class UserPagerAdapter(uuid: String) : UserListPagerAdapter(listOf(
    paged(CommunityRuleAdapter()) { NotificationPageSource(uuid) },
    paged(CommunityUserAdapter()) { PagingRuleSource(uuid) },
    paged(CommunityUserAdapter()) { UserListPagingSource(uuid, UserListPagingSource.FANS) },
))

/** My follows: the packages and the users that the user follows, paged. */
class FollowPagerAdapter(uuid: String) : UserListPagerAdapter(listOf(
    paged(AlertAdapter()) { UserListPagingSource(uuid, UserListPagingSource.FOLLOWS) },
    paged(CommunityUserAdapter()) { PagingRuleSource(uuid) },
))

/** A page that [source] pages into [adapter], shown once its first page is in (or failed). */
private fun <T : Any> paged(adapter: PagingDataAdapter<T, *>, source: () -> PagingSource<Int, Any>): suspend () -> Pair<RecyclerView.Adapter<*>, Int> = {
    CoroutineScope(currentCoroutineContext()).launch {
        // The scope is built from the caller's context, so the collection is a child of the
        // caller's job and ends with it. The cast lets the adapter of T take the PagingData<Any>
        // of the source. The lambda then waits for the first refresh that isn't Loading: an Error
        // is rethrown, otherwise the adapter and its item count are returned.
        @Suppress("UNCHECKED_CAST")
        Pager(PagingConfig(10), pagingSourceFactory = source).flow.collect { adapter.submitData(it as PagingData<T>) }
    }
    val refresh = adapter.loadStateFlow.first { it.refresh !is LoadState.Loading }.refresh
    if (refresh is LoadState.Error) throw refresh.error
    adapter to adapter.itemCount
}
