package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity

/**
 * The rules of one package in the rules tab. A tap opens the rule in the editor (type 2, by its
 * rUid).
 */
class RulePackageAdapter(
    private val rules: List<RuleViewModel>,
    private val fragmentManager: FragmentManager?,
) : RecyclerView.Adapter<RulePackageAdapter.RuleRowHolder>() {

    /**
     * Shared by both adapters, so the paged list reuses the same row binding.
     */
    class RuleRowHolder(val binding: RuleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RuleRowHolder(RuleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = rules.size

    override fun onBindViewHolder(holder: RuleRowHolder, position: Int) {
        val rule = rules[position]
        holder.binding.setViewModel(rule)
        // Binds now rather than on the next frame, so a recycled row does not briefly show the
        // previous rule.
        holder.binding.executePendingBindings()
        // Set on each bind so a recycled row opens the rule it now shows.
        holder.binding.root.setOnClickListener {
            val context = it.context
            context.startActivity(
                Intent(context, RuleEditActivity::class.java)
                    .putExtra("type", 2)
                    .putExtra("rUid", rule.info.simple.rUid)
            )
        }
    }
}

/** One chip per package (its name) in [group]; a missing package is left out. */
fun addPackageChips(group: ChipGroup, packages: List<AppInfo?>, type: Int) {
    // Null entries are skipped, so the number of chips can be lower than packages.size.
    packages.filterNotNull().forEach { app ->
        group.addView(Chip(group.context).apply {
            text = app.name
            chipStrokeWidth = 0.0f
            // Stroke width, radius and elevation are in pixels, not dp.
            chipCornerRadius = 100.0f
            elevation = 3.0f
        })
    }
}

/** The rules of one package in its rule list (RuleListActivity), paged; a tap opens the rule. */
class RuleInfoPagingAdapter : androidx.paging.PagingDataAdapter<top.quatevik.notificationfilter.data.RuleInfoData, RulePackageAdapter.RuleRowHolder>(
    object : androidx.recyclerview.widget.DiffUtil.ItemCallback<top.quatevik.notificationfilter.data.RuleInfoData>() {
        /**
         * The same rUid means the same row, so an edited rule updates in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: top.quatevik.notificationfilter.data.RuleInfoData, newItem: top.quatevik.notificationfilter.data.RuleInfoData) =
            oldItem.rule.rUid == newItem.rule.rUid

        /**
         * Whole-item equality: any difference rebinds the row.
         */
        override fun areContentsTheSame(oldItem: top.quatevik.notificationfilter.data.RuleInfoData, newItem: top.quatevik.notificationfilter.data.RuleInfoData) =
            oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RulePackageAdapter.RuleRowHolder(RuleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RulePackageAdapter.RuleRowHolder, position: Int) {
        // A null item is a placeholder still loading; the row keeps whatever it showed.
        val info = getItem(position) ?: return
        val rule = info.rule
        // Rebuilt into a RuleViewModel so paged rows bind through the same layout as the package
        // list.
        val simple = top.quatevik.notificationfilter.data.RuleSimpleInfo.RuleSimple(
            rule.rUid, rule.ruleName, rule.ruleDescription, rule.isUse, rule.isFixed, rule.isLocking
        )
        holder.binding.setViewModel(
            RuleViewModel(top.quatevik.notificationfilter.data.RuleSimpleInfo(simple, info.event.map { it.event }), 0, false)
        )
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            it.context.startActivity(
                Intent(it.context, RuleEditActivity::class.java).putExtra("type", 2).putExtra("rUid", rule.rUid)
            )
        }
    }
}
