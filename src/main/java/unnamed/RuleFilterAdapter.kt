/*
 * Builds a five-page RecyclerView adapter in which each position has its own layout and view
 * holder. Three of the pages show paged lists, each fed by a Pager flow collected in the shared
 * main-thread scope. The other two pages fill several nested lists from one-shot repository or
 * service loads. Search dialogs edit a view model and then call refresh on the matching paging
 * adapter, so the next paging source is built from the edited values. All coroutines are children
 * of one scope, and they are cancelled when the adapter leaves its RecyclerView.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.data.RuleRangeData
import java.util.LinkedHashSet

internal class RuleFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Paging adapter for the page at position 0. It lives as long as this adapter, so rebinding
     * that page reuses it and keeps its loaded data.
     */
    private val ruleAdapter = PackageRuleAdapter()

    /**
     * Paging adapter for the page at position 1. The community search dialog refreshes it through
     * the adapter reference it is given.
     */
    private val communityAdapter = PackageRuleAdapter()

    /**
     * Paging adapter for the page at position 2. The keyword search dialog refreshes it.
     */
    private val alertAdapter = AlertAdapter()

    /**
     * MainScope runs on the main dispatcher, so each coroutine can set adapters and views directly
     * after its suspending load returns.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Collector job for the page at position 0. It is cancelled before each rebind launches a new
     * one, so only one flow submits to ruleAdapter at a time. communityJob and ruleJob do the same
     * for their own pages.
     */
    private var filterJob: Job? = null

    private var ruleJob: Job? = null

    private var communityJob: Job? = null

    /**
     * When true, a pull on the position 2 page only dismisses the spinner and does not reload.
     */
    private var suppressRefresh = false

    internal class FilterViewHolder(val binding: RuleListBinding) : RecyclerView.ViewHolder(binding.root)

    internal class CommunityViewHolder(val binding: ViewPagerRuleCommunityBinding) : RecyclerView.ViewHolder(binding.root)

    internal class TagViewHolder(val binding: RuleListBinding2) : RecyclerView.ViewHolder(binding.root)

    internal class RuleViewHolder(val binding: ViewPagerPackageCommunityBinding) : RecyclerView.ViewHolder(binding.root)

    internal class TypeViewHolder(val binding: ViewPagerCommunityRecommendBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view type equals the position, so each of the five pages gets its own holder class. For
     * example, position 4 matches no numbered branch and falls to the else branch, which builds
     * the TagViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return 5
    }

    /**
     * cancelChildren stops every running load and collector but leaves the scope active. If the
     * adapter is attached again, later binds can still launch into it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scope.coroutineContext.cancelChildren()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> FilterViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_pager_community_follow, parent, false))

            1 -> CommunityViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_pager_rule_community, parent, false))

            2 -> RuleViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_pager_package_community, parent, false))

            3 -> TypeViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_pager_community_recommend, parent, false))

            else -> TagViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.view_pager_community_ranking, parent, false))
        }
    }

    /**
     * Exactly one of these type checks matches, because onCreateViewHolder makes exactly one
     * holder class per view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        if (holder is FilterViewHolder) {
            bindFilterHolder(holder, context)
        }
        if (holder is CommunityViewHolder) {
            bindCommunityHolder(holder, context)
        }
        if (holder is RuleViewHolder) {
            bindRuleHolder(holder, context)
        }
        if (holder is TypeViewHolder) {
            bindTypeHolder(holder, context)
        }
        if (holder is TagViewHolder) {
            bindTagHolder(holder, context)
        }
    }

    private fun bindFilterHolder(holder: FilterViewHolder, context: Context) {
        // Holds the type codes currently selected by the two chips. It starts with 0 and 1, so
        // both kinds are shown at first. A LinkedHashSet keeps the codes in the order they were
        // added.
        val ruleTypeSet: MutableSet<Int> = LinkedHashSet()
        ruleTypeSet.addAll(listOf(0, 1))
        val binding = holder.binding
        // The factory lambda runs again on every refresh and hands the same live set to the new
        // source. Because of this, a chip toggle followed by refresh() queries with the updated
        // selection.
        val flow = Pager(PagingConfig(10, initialLoadSize = 10)) { SelectTypePagingSource(ruleTypeSet) }.flow
        binding.refreshAndMore
            .recyclerView
            .adapter = ruleAdapter.withLoadStateFooter(LoadStateAdapter { ruleAdapter.retry() })
        // The user chip maps to code 0 and the package chip maps to code 1. Each toggle edits the
        // set and then refreshes at once. If both chips are unchecked, the set is empty, and the
        // source is still built from it.
        binding.userChip.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                ruleTypeSet.add(0)
            } else {
                ruleTypeSet.remove(0)
            }
            ruleAdapter.refresh()
        }
        binding.packageChip.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                ruleTypeSet.add(1)
            } else {
                ruleTypeSet.remove(1)
            }
            ruleAdapter.refresh()
        }
        filterJob?.cancel()
        filterJob = scope.launch {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives, so the
            // adapter always follows the newest generation.
            flow.collectLatest {
                ruleAdapter.submitData(it)
            }
        }
        // The mask follows the refresh state: a spinner while loading, the error while failed, and
        // hidden otherwise. The check after the when overrides the hidden state when the source
        // has finished and the adapter holds zero items. In that case it shows the no-data message
        // instead. The pull-to-refresh spinner is cleared on every state change.
        ruleAdapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> {
                    binding.maskPage.showLoading("")
                }

                is LoadState.Error -> {
                    binding.maskPage.showException((it.refresh as LoadState.Error).error as Exception)
                }

                else -> {
                    binding.maskPage.visibility = View.GONE
                }
            }
            if (it.source.refresh is LoadState.NotLoading && ruleAdapter.itemCount <= 0) {
                binding.maskPage.visibility = View.VISIBLE
                binding.maskPage.showException(EmptyDataException(context.getString(R.string.no_data)))
            }
            binding.refreshAndMore.setRefreshing(false)
        }
        binding.refreshAndMore.swipeRefreshLayout.setOnRefreshListener { ruleAdapter.refresh() }
    }

    private fun bindRuleHolder(holder: RuleViewHolder, context: Context) {
        val searchViewModel = SearchViewModel()
        val binding = holder.binding
        val view = binding.refreshAndMoreRecyclerView
        // Each new source reads the view model's current keyword, search type, category and sort
        // type. Each value must be set and of the cast type, or the cast throws when the source is
        // built. Pressing OK in the search dialog calls refresh, and that applies the edited
        // values.
        val flow = Pager(PagingConfig(10, initialLoadSize = 10)) {
            CommunityPackagePagingSource(
                searchViewModel.keyword.value as String,
                (searchViewModel.searchType.value as Number).toInt(),
                searchViewModel.category.value as String,
                (searchViewModel.sortType.value as Number).toInt()
            )
        }.flow
        ruleJob?.cancel()
        ruleJob = scope.launch {
            flow.collect {
                alertAdapter.submitData(it)
            }
        }
        view.recyclerView.adapter = alertAdapter.withLoadStateFooter(LoadStateAdapter { alertAdapter.retry() })
        alertAdapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> {
                    binding.maskPage.showLoading("")
                }

                is LoadState.Error -> {
                    binding.maskPage.showException((it.refresh as LoadState.Error).error as Exception)
                }

                else -> {
                    binding.maskPage.visibility = View.GONE
                }
            }
            if (it.source.refresh is LoadState.NotLoading && alertAdapter.itemCount <= 0) {
                binding.maskPage.visibility = View.VISIBLE
                binding.maskPage.showException(EmptyDataException(context.getString(R.string.no_data)))
            }
            view.setRefreshing(false)
        }
        val swipeRefreshLayout = view.swipeRefreshLayout
        // A pull normally refreshes alertAdapter. While suppressRefresh is set, the spinner is
        // dropped at once instead.
        swipeRefreshLayout.setOnRefreshListener {
            if (suppressRefresh) {
                swipeRefreshLayout.isRefreshing = false
            } else {
                alertAdapter.refresh()
            }
        }
        // The dialog receives this adapter so its buttons can refresh alertAdapter.
        binding.search.setOnClickListener { v: View ->
            showSearchDialog(
                context,
                searchViewModel,
                this,
                v
            )
        }
    }

    private fun bindTypeHolder(holder: TypeViewHolder, context: Context) {
        val binding = holder.binding
        // Fills the three nested lists on bind. A pull on the root SwipeRefreshLayout reloads all
        // three.
        initNestedLists(binding, context)
        val layout = binding.root as SwipeRefreshLayout
        layout.setOnRefreshListener {
            initNestedLists(binding, context)
            // The spinner is cleared right after the loads are launched, not when they finish,
            // because each load runs in its own coroutine.
            layout.isRefreshing = false
        }
    }

    private fun bindCommunityHolder(holder: CommunityViewHolder, context: Context) {
        // A new view model is made on each bind, so its filter settings reset whenever this page
        // is bound again.
        val communitySearchViewModel = FilterRuleViewModel()
        val binding = holder.binding
        val view = binding.refreshMore
        view.recyclerView.adapter = communityAdapter.withLoadStateFooter(LoadStateAdapter { communityAdapter.retry() })
        // The paging source gets the view model itself rather than copied values. Edits made in
        // the dialog therefore reach the next source that refresh creates.
        val flow = Pager(PagingConfig(10, initialLoadSize = 10)) { FilterPagingSource(communitySearchViewModel) }.flow
        communityJob?.cancel()
        communityJob = scope.launch {
            flow.collectLatest { communityAdapter.submitData(it) }
            // This runs only after collectLatest returns. It then cancels this collector's own
            // coroutine, not the whole scope.
            cancel()
        }
        communityAdapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> {
                    binding.maskPage.showLoading("")
                }

                is LoadState.Error -> {
                    binding.maskPage.showException((it.refresh as LoadState.Error).error as Exception)
                }

                else -> {
                    binding.maskPage.visibility = View.GONE
                }
            }
            if (it.source.refresh is LoadState.NotLoading && communityAdapter.itemCount <= 0) {
                binding.maskPage.visibility = View.VISIBLE
                binding.maskPage.showException(EmptyDataException(context.getString(R.string.no_data)))
            }
            view.setRefreshing(false)
        }
        view.swipeRefreshLayout.setOnRefreshListener { communityAdapter.refresh() }
        binding.search.setOnClickListener { v: View ->
            showCommunitySearchDialog(
                context,
                communitySearchViewModel,
                this,
                v
            )
        }
    }

    /**
     * Seven independent loads fill the seven nested lists. Each coroutine sets its adapter on the
     * main thread and then cancels itself. The lists can therefore appear in any order as their
     * loads complete.
     */
    private fun bindTagHolder(holder: TagViewHolder, context: Context) {
        val binding = holder.binding

        val topRuleList = binding.scoreRule
        topRuleList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val rules = MyApplication.rankingRepository.loadTopItems()
            // Sorting is skipped for zero or one item. For stars 3, 9 and 5, the descending
            // comparator (b before a) gives 9, 5, 3.
            if (rules.size > 1) {
                // Highest star count first
                rules.sortWith { a, b -> compareValues(b.star, a.star) }
            }
            topRuleList.adapter = RankingRuleAdapter(rules)
            cancel()
        }

        val newRuleList = binding.buyRule
        newRuleList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val rules = MyApplication.rankingRepository.loadRecentItems()
            // Newest rules are ordered by star count too, highest first, in the same way as the
            // top list.
            if (rules.size > 1) {
                rules.sortWith { a, b -> compareValues(b.star, a.star) }
            }
            newRuleList.adapter = RankingRuleAdapter(rules)
            cancel()
        }

        val topUserList = binding.scoreUser
        topUserList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val users = MyApplication.rankingRepository.loadFavoriteItems()
            if (users.size > 1) {
                // Highest score first
                users.sortWith { a, b -> compareValues(b.score, a.score) }
            }
            topUserList.adapter = usersAdapter(users)
            cancel()
        }

        val activeUserList = binding.ruleUser
        activeUserList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val users = MyApplication.rankingRepository.loadHistoryItems()
            // The same descending score order is used. Scores 2, 7 and 4 become 7, 4, 2.
            if (users.size > 1) {
                users.sortWith { a, b -> compareValues(b.score, a.score) }
            }
            activeUserList.adapter = usersAdapter(users)
            cancel()
        }

        val newUserList = binding.followUser
        newUserList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val users = MyApplication.rankingRepository.loadPopularItems()
            if (users.size > 1) {
                users.sortWith { a, b -> compareValues(b.score, a.score) }
            }
            newUserList.adapter = usersAdapter(users)
            cancel()
        }

        val topRankList = binding.rulePackage
        topRankList.layoutManager = WrapContentLinearLayoutManager(context)
        // Rank lists are shown in the order the repository returns them, with no sorting.
        scope.launch {
            val ranks = MyApplication.rankingRepository.loadPendingItems()
            topRankList.adapter = RankListAdapter(ranks)
            cancel()
        }

        val newRankList = binding.followPackage
        newRankList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val ranks = MyApplication.rankingRepository.loadArchivedItems()
            newRankList.adapter = RankListAdapter(ranks)
            cancel()
        }
    }

    /**
     * The summary service feeds three lists. Rules are sorted by star count and users by score,
     * both descending. Ranks are left in the order the service returns.
     */
    private fun initNestedLists(binding: ViewPagerCommunityRecommendBinding, context: Context) {
        val ruleList = binding.ruleList
        ruleList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val rules = MyApplication.summaryService.rules()
            if (rules.size > 1) {
                rules.sortWith { a, b -> compareValues(b.star, a.star) }
            }
            ruleList.adapter = RankingRuleAdapter(rules)
            cancel()
        }

        val userList = binding.userList
        userList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val users = MyApplication.summaryService.users()
            if (users.size > 1) {
                users.sortWith { a, b -> compareValues(b.score, a.score) }
            }
            userList.adapter = usersAdapter(users)
            cancel()
        }

        val rankList = binding.rankList
        rankList.layoutManager = WrapContentLinearLayoutManager(context)
        scope.launch {
            val ranks = MyApplication.summaryService.ranks()
            rankList.adapter = RankListAdapter(ranks)
            cancel()
        }
    }

    /**
     * Data binding ties the dialog fields to the view model, so edits land in the view model as
     * the user types. Reset clears the view model and reloads. OK only reloads, and the paging
     * source factory then reads the values. Cancel closes without reloading.
     */
    private fun showSearchDialog(context: Context, searchViewModel: SearchViewModel, adapter: RuleFilterAdapter, v: View) {
        val binding = AlertCommunityPackageSearchBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = searchViewModel
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.search)
            .setView(binding.root)
            .setNegativeButton(R.string.reset) { dialog: DialogInterface, _: Int ->
                searchViewModel.reset()
                adapter.alertAdapter.refresh()
                dialog.dismiss()
            }
            .setNeutralButton(android.R.string.cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                adapter.alertAdapter.refresh()
            }
            .show()
    }

    private fun showCommunitySearchDialog(
        context: Context,
        viewModel: FilterRuleViewModel,
        adapter: RuleFilterAdapter,
        v: View
    ) {
        // The layout is inflated with no parent, so the dialog decides its size when setView
        // attaches it.
        val binding = DataBindingUtil.inflate<FilterRuleBinding>(LayoutInflater.from(context), R.layout.alert_community_rule_search, null, false)
        binding.viewModel = viewModel
        RuleRangeData.initRuleRange(binding.ranges, viewModel)
        RuleEventData.initRuleEvent(binding.events, viewModel)
        val types = viewModel.types
        // Match type 1 controls whether the event section shows. Its starting visibility comes
        // from the current selection.
        val alert = types.contains(1.toShort())
        binding.events.visibility = if (alert) View.VISIBLE else View.GONE
        var position = 0
        val matchTypes = binding.match
        val resources = matchTypes.resources
        val stringArray = resources.getStringArray(R.array.rule_match_type)
        // One checkable chip is made per entry of the match-type string array, and the entry's
        // index becomes its type code. For example, with three entries the codes are 0, 1 and 2.
        // Checking the second chip adds the code 1 and shows the event section.
        for (s in stringArray) {
            val chip = Chip(context)
            chip.text = s
            chip.isCheckable = true
            chip.isCheckable = true
            // Type codes are stored as Short, so the position is converted before the lookup.
            // Otherwise an Int would not match the stored Short values.
            val i = position.toShort()
            chip.isChecked = types.contains(i)
            // The loop variable is copied into a local so each listener keeps its own chip's
            // index.
            val index = position
            chip.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    viewModel.types.add(index.toShort())
                    if (index == 1) {
                        binding.events.visibility = View.VISIBLE
                    }
                } else {
                    if (index == 1) {
                        binding.events.visibility = View.GONE
                    }
                    // A chip toggle edits viewModel.types at once, even if the dialog is later
                    // cancelled. The list shows the change only at the next refresh.
                    viewModel.types.remove(index.toShort())
                }
            }
            matchTypes.addView(chip)
            position++
        }
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.search)
            .setView(binding.root)
            .setNegativeButton(R.string.reset) { dialog: DialogInterface, _: Int ->
                viewModel.reset()
                // Reset clears the view model first, so the refreshed source is built from the
                // default filters.
                adapter.communityAdapter.refresh()
                dialog.dismiss()
            }
            .setNeutralButton(android.R.string.cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                adapter.communityAdapter.refresh()
            }
            .show()
    }
}
