/*
 * Shows a fixed number of pages, each bound to a rules list, and all of them share one paging
 * adapter that an init block hooks to the child fragment manager. Binding a page builds a Pager
 * over RulePagingSource, filtered by a per-bind RuleFilterViewModel. It first loads rule errors
 * into shared screen state and then streams pages into the adapter. A load-state listener switches
 * between the empty-data mask and the list. Also on bind, remote rules are fetched and uploaded,
 * and their returned ids fill MyApplication.selectedRuleIds, which the upgrade dialog later offers
 * for import.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleErrorActivity
import top.quatevik.notificationfilter.ui.activity.local.task.TaskActivity
import top.quatevik.notificationfilter.ui.fragment.RulesFragment

/**
 * Adapter for displaying rules list.
 */
class RulesAdapter(
    private val fragment: RulesFragment,
    childFragmentManager: FragmentManager,
    private val itemCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One paging adapter serves every bound page, so each bind points that page's inner
     * RecyclerView at it and adds another load-state listener to it.
     */
    private val pagingAdapter = RuleGroupAdapter()
    /**
     * Coroutines here run on the main thread and are not tied to the fragment's view lifecycle,
     * unlike pagingJob.
     */
    private val scope = MainScope()
    /**
     * Holds the latest collection so a rebind cancels the old one before starting another.
     */
    private var pagingJob: Job? = null

    init {
        pagingAdapter.fragmentManager = childFragmentManager
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewPagerRuleLocalBinding>(inflater, R.layout.view_pager_rule_local, parent, false)
        return RuleViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val context = holder.itemView.context
        when (holder) {
            is RuleViewHolder -> {
                val binding = holder.binding

                // The FAB stays hidden until the load-state listener sees a finished load.
                binding.fab.hide()

                // Initialize search/filter
                val ruleFilter = RuleFilterViewModel()
                // A page size of Int.MAX_VALUE asks the source for all matching rules in one page
                // rather than in chunks.
                val flow = Pager(
                    config = PagingConfig(
                        pageSize = Int.MAX_VALUE
                    )
                ) {
                    // The Pager calls this factory again after each refresh, and the same
                    // ruleFilter is reused, so the current filter survives refreshes.
                    RulePagingSource(ruleFilter)
                }.flow

                binding.searchButton.setOnClickListener {
                    showSearchDialog(context, ruleFilter, it)
                }

                binding.fab.setOnClickListener {
                    showClearConfirmDialog(context, it)
                }

                binding.setFragment(fragment)

                val refreshMore = binding.refreshMore
                // The footer shows append load state, and its retry button re-runs the failed
                // load.
                refreshMore.recyclerView.adapter = pagingAdapter.withLoadStateFooter(
                    LoadStateAdapter { pagingAdapter.retry() }
                )

                // The two branches work like this: refresh NotLoading with 0 items shows the
                // no_data mask, and any item count above 0 hides it. With 0 items while still
                // loading, neither branch runs and the mask keeps its state. The swipe spinner is
                // cleared on every state change.
                pagingAdapter.addLoadStateListener { combinedLoadStates ->
                    if (combinedLoadStates.source.refresh is LoadState.NotLoading && pagingAdapter.itemCount <= 0) {
                        val maskPage = binding.maskPage
                        maskPage.visibility = View.VISIBLE
                        binding.fab.show()
                        maskPage.showException(EmptyDataException(context.getString(R.string.no_data)))
                    } else if (pagingAdapter.itemCount > 0) {
                        binding.maskPage.visibility = View.GONE
                        binding.fab.show()
                    }
                    refreshMore.setRefreshing(false)
                }

                refreshMore.swipeRefreshLayout.setOnRefreshListener {
                    refreshAdapter()
                }

                // Rule errors are loaded into shared state before paging starts. collectLatest
                // drops an unfinished submit when the pager emits newer data. The collection ends
                // with the fragment's view.
                pagingJob?.cancel()
                // The error list is stored before collection starts, so the page sources can read
                // it on their first load.
                pagingJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    MyApplication.screenState.mutableState.value =
                        MyApplication.screenState.database.ruleErrorDao.loadErrors()
                    flow.collectLatest {
                        pagingAdapter.submitData(it)
                    }
                }
                binding.errorsButton.setOnClickListener {
                    openRuleErrors(context, it)
                }
                binding.tasksButton.setOnClickListener {
                    openTasks(context, it)
                }

                // Clearing first means selectedRuleIds holds only the ids returned by this upload.
                // A refresh runs only when at least one id came back.
                scope.launch {
                    binding.upgradeButton.visibility = View.VISIBLE
                    MyApplication.selectedRuleIds.clear()
                    val ruleIds = RuleSource.fetchRules()
                    MyApplication.selectedRuleIds.addAll(MyApplication.ruleRepository.uploadRules(ruleIds))
                    if (MyApplication.selectedRuleIds.isNotEmpty()) {
                        refreshAdapter()
                    }
                    // The upgrade listener is set only after selectedRuleIds is filled.
                    binding.upgradeButton.setOnClickListener {
                        onUpgradeClick(context, it)
                    }
                    // This cancels only this launched coroutine, not the MainScope, so
                    // onUpgradeClick can still launch in scope.
                    cancel()
                }

                // Each bind adds another observer, owned by the fragment's lifecycle.
                RulesFragment.refreshRules.observe(fragment) {
                    refreshAdapter()
                }
            }
        }
    }

    private fun showSearchDialog(ctx: Context, ruleFilter: RuleFilterViewModel, view: View) {
        RuleFilterDialog(ctx, ruleFilter, pagingAdapter).show()
    }

    private fun showClearConfirmDialog(ctx: Context, view: View) {
        val dialog = PackageSelectDialog(ctx)
        dialog.setPositiveButton(android.R.string.ok) { _, _ ->
            dialog.openRuleEditor()
        }
        dialog.createDialog()
    }

    override fun getItemCount(): Int = this.itemCount

    /**
     * Each position is its own view type, so a holder is never recycled into a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class RuleViewHolder(val binding: ViewPagerRuleLocalBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Refreshing invalidates the current RulePagingSource, and the factory builds a new one.
     */
    private fun refreshAdapter() {
        pagingAdapter.refresh()
    }

    private fun openRuleErrors(ctx: Context, view: View) {
        ctx.startActivity(Intent(view.context, RuleErrorActivity::class.java))
    }

    private fun openTasks(ctx: Context, view: View) {
        ctx.startActivity(Intent(ctx, TaskActivity::class.java))
    }

    private fun onUpgradeClick(ctx: Context, view: View) {
        // The dialog is skipped when the last upload returned no ids or all were already imported.
        if (MyApplication.selectedRuleIds.isEmpty()) return
        scope.launch {
            // The four lists share one index order: items holds rule names and ids holds their
            // rUids. items1 holds the initial check flags, all true. checked starts with every
            // rUid and tracks the user's current selection.
            val items: MutableList<String> = ArrayList()
            val ids: MutableList<String> = ArrayList()
            val items1: MutableList<Boolean> = ArrayList()
            val checked: MutableList<String> = ArrayList()
            MyApplication.ruleDatabase().ruleDao.getRulesByRUids(MyApplication.selectedRuleIds.toList())
                .forEach { rule: RuleModel ->
                    items.add(rule.ruleName)
                    ids.add(rule.rUid)
                    checked.add(rule.rUid)
                    items1.add(true)
                }

            BaseDialog(ctx).setMessage(ctx.getString(R.string.upgrade_rules_tip, MyApplication.selectedRuleIds.size))
                .setMultiChoiceItems(items.toTypedArray(), items1.toBooleanArray()) { _, which: Int, isChecked: Boolean ->
                    if (isChecked) {
                        // "which" indexes ids in dialog order. With rules [A, B], unchecking B
                        // removes B's id, and checking it again appends it back.
                        checked.add(ids[which])
                    } else {
                        checked.remove(ids[which])
                    }
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (checked.isEmpty()) return@setPositiveButton
                    // The counters are read after the loop, so the toast reports totals only once
                    // every import has run in turn. For example, 3 checked with 1 failure shows 2
                    // and 1.
                    var successCount = 0
                    var errorCount = 0
                    scope.launch {
                        checked.forEach {
                            when(RuleImporter.getOrCreate().importRule(it, ctx)) {
                                DownloadResult.SUCCESS -> {
                                    // Imported ids leave selectedRuleIds, so the next dialog lists
                                    // only rules not yet upgraded.
                                    MyApplication.selectedRuleIds.remove(it)
                                    successCount++
                                }
                                else -> errorCount ++
                            }
                        }
                        Toast.makeText(ctx, ctx.getString(R.string.upgrade_rules_result_tip, successCount, errorCount), Toast.LENGTH_SHORT).show()
                    }
                }
                .show()
        }
    }
}
