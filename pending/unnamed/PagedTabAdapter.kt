/*
 * Backs a two-page view in which position 0 lists FirstPageSource data through primaryAdapter and
 * position 1 lists SecondPageSource data through secondaryAdapter. Binding a page wires its
 * RecyclerView, footer retry, load-state handler and swipe refresh to that page's adapter. The
 * paging adapters, collection jobs and listeners live on this outer adapter, so they outlast view
 * holder rebinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PagedTabAdapter(private val uuid: String) :
    RecyclerView.Adapter<PagedTabAdapter.PagedTabViewHolder>() {

    val primaryAdapter = PrimaryPagingAdapter()
    val secondaryAdapter = SecondaryPagingAdapter()
    /**
     * Set on the first bind of each section; once non-null, later binds do not start a second
     * collector.
     */
    private var primaryJob: Job? = null
    private var secondaryJob: Job? = null
    /**
     * The listener currently registered on each paging adapter, kept so a rebind can remove it
     * before adding one bound to the new holder.
     */
    private var primaryListener: ((CombinedLoadStates) -> Unit)? = null
    private var secondaryListener: ((CombinedLoadStates) -> Unit)? = null

    fun bindSection(holder: PagedTabViewHolder, section: Int) {
        holder.binding.run {
            val ctx = holder.itemView.context
            val ui = refreshAndMore

            when (section) {
                0 -> {
                    // A Pager with 10 items per page is built on every bind, but only the first
                    // bind's flow gets collected.
                    val flow = Pager(PagingConfig(pageSize = 10)) { FirstPageSource(uuid) }.flow
                    if (primaryJob == null) primaryJob = MainScope().launch {
                        flow.collect { primaryAdapter.submitData(it) }
                    }
                    ui.recyclerView.adapter = primaryAdapter.withLoadStateFooter(FooterLoadStateAdapter {
                        primaryAdapter.retry()
                    })
                    // Removing the old listener first keeps one handler per paging adapter;
                    // otherwise each rebind would add another that keeps updating an earlier
                    // holder's views.
                    primaryListener?.let { primaryAdapter.removeLoadStateListener(it) }
                    val listener: (CombinedLoadStates) -> Unit = LoadStateHandler(this, this@PagedTabAdapter, ui, ctx)::onLoadStateChanged
                    primaryListener = listener
                    primaryAdapter.addLoadStateListener(listener)
                    ui.swipeRefreshLayout.setOnRefreshListener { primaryAdapter.refresh() }
                }
                1 -> {
                    // Mirrors section 0 with SecondPageSource, secondaryAdapter and
                    // SecondLoadStateHandler; any section other than 0 or 1 binds nothing.
                    val flow = Pager(PagingConfig(pageSize = 10)) { SecondPageSource(uuid) }.flow
                    if (secondaryJob == null) secondaryJob = MainScope().launch {
                        flow.collect { secondaryAdapter.submitData(it) }
                    }
                    ui.recyclerView.adapter = secondaryAdapter.withLoadStateFooter(FooterLoadStateAdapter {
                        secondaryAdapter.retry()
                    })
                    secondaryListener?.let { secondaryAdapter.removeLoadStateListener(it) }
                    val listener: (CombinedLoadStates) -> Unit = SecondLoadStateHandler(this, this@PagedTabAdapter, ui, ctx)::onLoadStateChanged
                    secondaryListener = listener
                    secondaryAdapter.addLoadStateListener(listener)
                    ui.swipeRefreshLayout.setOnRefreshListener { secondaryAdapter.refresh() }
                }
            }
        }
    }

    class PagedTabViewHolder(val binding: PagedTabBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PagedTabViewHolder(
            PagedTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = 2
    /**
     * Each position gets its own view type, so RecyclerView never reuses one page's holder for the
     * other.
     */
    override fun getItemViewType(position: Int) = position
    override fun onBindViewHolder(holder: PagedTabViewHolder, position: Int) =
        bindSection(holder, position)
}
