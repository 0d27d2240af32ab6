/*
 * Shows the rules attached to one package group and lets the user lift (detach) them, add more,
 * sort or export them, or delete the group. onCreate reads the group id from the intent, then in a
 * coroutine loads the group and its rules into the adapter with loadRules and renders them with
 * updateList; swipe-refresh repeats that pair. Each change writes the group back through the
 * database DAO or RuleManager and then calls updateList, which toggles the empty-state notice. The
 * packageGroup field is set only by loadRules, so the menu actions and applyFilter expect that
 * load to have finished.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.ImportExportRulesActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleSortActivity
import unnamed.ActivityPackageGroupManageRuleBinding
import unnamed.EmptyItem
import unnamed.PackageGroup
import unnamed.RuleAdapter
import unnamed.RuleManager
import unnamed.SelectRulesDialog

class PackageGroupManageRuleActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so it must come after
     * super.onCreate, as it does at the navigation listener.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityPackageGroupManageRuleBinding>(this, R.layout.activity_package_group_manage_rule) }
    private lateinit var packageGroup: PackageGroup
    private val ruleAdapter = RuleAdapter()
    /**
     * Holds the chosen filter mode; the only value ever set is 0, through the lift radio button,
     * and applyFilter acts only on 0.
     */
    private var checkedType = 0// 0 = lift


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selfInstance = this
        binding.topBar.setNavigationOnClickListener { finish() }
        val packageGroupId = intent.getLongExtra("packageGroupId",0)
        // A missing extra reads as 0, which closes the screen.
        if (packageGroupId == 0L) finish()
        // Rules are loaded before the adapter is attached, so the list first binds with data
        // already present.
        lifecycleScope.launch {
            loadRules(packageGroupId)
            binding.rulesList.let {
                val context = it.recyclerView.context
                it.recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
                it.recyclerView.adapter = ruleAdapter
                updateList()
            }
        }
        val swipeRefreshLayout = binding.rulesList.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener { refreshRules(selfInstance, packageGroupId, swipeRefreshLayout) }

        val menu = binding.topBar.menu
        menu.removeItem(R.id.fixed)
        menu.removeItem(R.id.unfixed)
        binding.topBar.setOnMenuItemClickListener { onMenuItemClick(packageGroupId, it) }

        binding.selectAll.setOnClickListener { selectAllRules(it) }
        binding.filterRadioGroup.setOnCheckedChangeListener { group, checkedId -> onCheckedChanged(group, checkedId) }
        binding.applyFilter.setOnClickListener { applyFilter(it) }

    }

    /**
     * Unions the shown ids with the existing selection, so ids selected earlier stay selected; for
     * example, shown {a, b} with selected {c} gives {a, b, c}.
     */
    private fun selectAllRules(it:View){
        val result = mutableSetOf<String>()
        ruleAdapter.rules.forEach { result.add(it.rUid) }
        val tempList = result.union(ruleAdapter.selected)
        ruleAdapter.selected.clear()
        ruleAdapter.selected.addAll(tempList)
        ruleAdapter.notifyDataSetChanged()
    }

    private fun applyFilter(it:View){
        lifecycleScope.launch {
            // Example: shown rules a, b, c with b selected give ruleIds [a, c]; mutableSetOf keeps
            // insertion order, so the stored order follows the adapter's order.
            if (checkedType==0){
                val result = mutableSetOf<String>()
                ruleAdapter.rules.forEach { result.add(it.rUid) }
                // Shown ids without the selection become the group's full rule list, so the selected
                // rules are lifted.
                val tempList = result.subtract(ruleAdapter.selected).toList()
                packageGroup.ruleIds = tempList
                MyApplication.database.packageGroupDao().update(packageGroup)
                // Keep only the rules whose ids remain in the group
                val oldRules = ruleAdapter.rules.toList()
                ruleAdapter.rules.clear()
                ruleAdapter.rules.addAll(oldRules.filter { tempList.contains(it.rUid) })
                updateList()
            }else{
                updateList()
            }
        }
    }

    /**
     * Ids other than lift leave checkedType unchanged.
     */
    private fun onCheckedChanged(group:RadioGroup,checkedId:Int){
        when(checkedId){
            R.id.lift -> { checkedType = 0}
        }
    }

    /**
     * Reloads from the database before redrawing, and stops the spinner only after the list is
     * updated.
     */
    private fun refreshRules(activity: PackageGroupManageRuleActivity,packageGroupId: Long,swipeRefreshLayout: SwipeRefreshLayout){
        lifecycleScope.launch {
            loadRules(packageGroupId)
            updateList()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun onMenuItemClick(packageGroupId:Long,menuItem:MenuItem):Boolean{
        when(menuItem.itemId){
            R.id.addRule -> {
                // The dialog receives the group's current rule ids.
                val selectRulesDialog = SelectRulesDialog(this, packageGroup.ruleIdSet())
                selectRulesDialog.setPositiveButton(android.R.string.ok){_,_ -> onRulesSelected(selectRulesDialog,packageGroupId) }
                selectRulesDialog.show()
            }
            R.id.exportRule ->{
                val intent = Intent(this,ImportExportRulesActivity::class.java)
                intent.putExtra("type",false)
                intent.putExtra("packageGroupId",packageGroup.id)
                startActivity(intent)
            }
            R.id.sortRules -> {
                val intent = Intent(this,RuleSortActivity::class.java)
                intent.putExtra("packageGroupId",packageGroup.id)
                startActivity(intent)
            }
            // Clears the stored ids and the adapter together, so the screen matches the database
            // without a reload.
            R.id.liftAll -> lifecycleScope.launch {
                packageGroup.ruleIds = emptyList()
                MyApplication.database.packageGroupDao().update(packageGroup)
                ruleAdapter.rules.clear()
                updateList()
                // Inside launch, cancel() acts on the coroutine's own scope, so it ends only this
                // job and leaves lifecycleScope running.
                cancel()
            }
            R.id.deletePackageGroup ->lifecycleScope.launch {
                val size = packageGroup.ruleIdSet().size
                // A group that still holds rules is deleted only after the Snackbar action is
                // confirmed; with 3 rules the tip is formatted with 3.
                if (size>0){
                    Snackbar.make(binding.root,getString(R.string.delete_package_group_tip, size),Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok,::confirmDeletePackageGroup).show()
                }else{
                    RuleManager.delete(packageGroup)
                    updateList()
                }
                cancel()
            }
        }
        return true
    }

    /**
     * After adding, the rules are reloaded from the database rather than appended locally, so the
     * list shows what was stored.
     */
    private fun onRulesSelected(selectRulesDialog: SelectRulesDialog, packageGroupId: Long){
        lifecycleScope.launch {
            val selectedRules = selectRulesDialog.selectedRules()
            RuleManager.addRules(selectedRules,packageGroup)
            loadRules(packageGroupId)
            updateList()
            cancel()
        }
    }

    private fun confirmDeletePackageGroup(@Suppress("UNUSED_PARAMETER") v:View){
        lifecycleScope.launch {
            RuleManager.delete(packageGroup)
            updateList()
        }
    }

    /**
     * Clears the adapter first and replaces packageGroup with a fresh copy, so later writes start
     * from the stored state.
     */
    private suspend fun loadRules(packageGroupId: Long){
        ruleAdapter.rules.clear()
        packageGroup = MyApplication.database.packageGroupDao().queryById(packageGroupId)
        ruleAdapter.rules.addAll(packageGroup.rules())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateList(){
        ruleAdapter.notifyDataSetChanged()
        // An empty adapter shows the notice with the no-data text; otherwise the notice is hidden.
        if (ruleAdapter.itemCount<=0){
            binding.notice.visibility = View.VISIBLE
            binding.notice.setData(EmptyItem(getString(R.string.no_data)))
        }else{
            binding.notice.visibility = View.GONE
        }
    }
}
