/*
 * Pages rule groups into a RecyclerView, each item being a pair of a group id and its rules.
 * Binding fills a header with package chips chosen by the id, fills a nested list with a
 * RulePackageAdapter, and wires a popup menu that opens rule editing or sorting screens. A
 * negative id gets a static chip, while ids 0 and above fill the header from a MainScope coroutine
 * kept on the holder, so a rebind cancels the previous one. fragmentManager is read on each bind,
 * so it must be set before rows are bound.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.chip.Chip
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleSortActivity

internal class RuleGroupAdapter : PagingDataAdapter<Pair<Int, List<RuleViewModel>>, RecyclerView.ViewHolder>(diffCallback) {

    class RuleGroupViewHolder(
        val binding: ItemRuleGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Coroutine filling this holder's header; cancelled on rebind so chips for an earlier
         * position never land in a recycled view.
         */
        var job: Job? = null
    }

    /**
     * Handed to every nested RulePackageAdapter created while binding; null if never assigned.
     */
    var fragmentManager: FragmentManager? = null

    fun bindRuleGroup(holder: RuleGroupViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        val ruleGroup = getItem(position) ?: return
        // Cancelling the old job and clearing the container before refilling prevents chips from
        // two positions mixing in one row.
        holder.job?.cancel()
        binding.packageContainer.removeAllViews()
        val id = ruleGroup.first
        // For example id -1 shows only the not_use_rule chip, with no coroutine and no database
        // lookup.
        if (id < 0) {
            binding.packageContainer.addView(Chip(context).apply {
                text = context.getString(R.string.not_use_rule)
                chipStrokeWidth = 0.0f
                chipCornerRadius = 100.0f
                elevation = 3.0f
            })
        } else {
            holder.job = MainScope().launch {
                // Group 0 adds an all-apps chip and then cancels its own job.
                if (id == 0) {
                    val chip2 = Chip(context).apply {
                        text = context.getString(R.string.all_apps)
                        setChipIconResource(R.drawable.ic_baseline_apps)
                        chipStrokeWidth = 0.0f
                        chipCornerRadius = 100.0f
                        elevation = 3.0f
                    }
                    binding.packageContainer.addView(chip2)
                    cancel()
                }
                // Looks up the package for this group id, wraps it as a one-item list and passes
                // it with the value 1 to addPackageChips.
                val packages = MyApplication.packageDatabase().packageDao.getPackageById(id)
                addPackageChips(binding.packageContainer, listOf(packages), 1)
                cancel()
            }
        }
        binding.packageList.apply {
            // A new nested adapter is created on every bind from this group's rule list.
            adapter = RulePackageAdapter(ruleGroup.second, fragmentManager)
            layoutManager = WrapContentLinearLayoutManager(context)
        }
        binding.menuButton.setOnClickListener {
            // The group id is what the menu actions pass on as packageId.
            showRuleGroupMenu(context, id, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleGroupViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemRuleGroupBinding>(
            layoutInflater,
            R.layout.item_rule_group,
            parent,
            false
        )
        return RuleGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RuleGroupViewHolder.
        bindRuleGroup(holder as RuleGroupViewHolder, position)
    }

    companion object {

        /**
         * Two items are the same row when both id and rules match; their contents compare whole
         * items with ==.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Pair<Int, List<RuleViewModel>>>() {
            override fun areItemsTheSame(oldItem: Pair<Int, List<RuleViewModel>>, newItem: Pair<Int, List<RuleViewModel>>): Boolean {
                return (oldItem.first == newItem.first && oldItem.second == newItem.second)
            }

            override fun areContentsTheSame(oldItem: Pair<Int, List<RuleViewModel>>, newItem: Pair<Int, List<RuleViewModel>>): Boolean {
                // Pair equality compares the id and the rule lists element by element; since
                // areItemsTheSame already checks both parts, this is true whenever that is.
                return oldItem == newItem
            }
        }

        fun showRuleGroupMenu(context: Context, packageId: Int, view: View) {
            // Anchored to the clicked view; the click listener set after show still sees every
            // selection, because clicks arrive later on the main thread.
            val popupMenu = PopupMenu(view.context, view)
            popupMenu.inflate(R.menu.rule_group_menu)
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener {
                onRuleGroupMenuItemClick(context, packageId, it)
            }
        }

        fun onRuleGroupMenuItemClick(context: Context, packageId: Int, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.createRule -> {
                    val intent = Intent(context, RuleEditActivity::class.java)
                    // The edit screen gets type 0 and the group id as packageId.
                    intent.putExtra("type", 0)
                    intent.putExtra("packageId", packageId)
                    context.startActivity(intent)
                }

                R.id.ruleSort -> {
                    MainScope().launch {
                        val intent = Intent(context, RuleSortActivity::class.java)
                        intent.putExtra("packageId", packageId)
                        context.startActivity(intent)
                    }
                }
            }
            // Returns true for every item, including ids neither branch handles, so each click
            // counts as consumed.
            return true
        }
    }
}
