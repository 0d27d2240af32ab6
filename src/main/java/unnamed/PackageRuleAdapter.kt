package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.packageData.PackageListResult
import top.quatevik.notificationfilter.http.response.rule.RuleListResult
import top.quatevik.notificationfilter.ui.activity.server.CommunityPackageInfoActivity
import top.quatevik.notificationfilter.ui.activity.server.CommunityRuleInfoActivity

/**
 * The paged community rule lists (a package's rules, the community tab's follow feed and rule
 * search): one item_community_rule row per RuleListResult; a tap opens the rule's detail.
 */
class PackageRuleAdapter : PagingDataAdapter<Any, PackageRuleAdapter.ViewHolder>(SAME_RULE) {
    class ViewHolder(val binding: ItemCommunityRuleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_community_rule, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A null placeholder, or an item of another type, returns without binding the row.
         */
        val rule = getItem(position) as? RuleListResult ?: return
        holder.binding.bindRule(rule)
        holder.binding.root.setOnClickListener {
            // The rule is identified to the next screen only by its rUid, under the "rUid" extra.
            it.context.startActivity(Intent(it.context, CommunityRuleInfoActivity::class.java).putExtra("rUid", rule.rUid))
        }
    }

    companion object {
        /**
         * The list must hold only RuleListResult. These casts throw for any other type, null
         * placeholders included.
         */
        val SAME_RULE = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                (oldItem as RuleListResult).rUid == (newItem as RuleListResult).rUid

            // A row rebinds only when equals reports a change.
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}

/** A community package row: logo, name, package name and its rule and follower counts; a tap opens the package. */
class PackageViewHolder(val binding: ItemViewPagerPackageCommunityBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PackageListResult) {
        // The placeholder shows while loading, and the error image replaces it when the load
        // fails.
        binding.icon.load(item.logo) {
            placeholder(R.drawable.ic_baseline_image)
            error(R.drawable.ic_baseline_image_not_supported)
        }
        binding.nameText.text = item.name
        binding.packageNameText.text = item.packageName
        // A ruleCount of 12 and a followCount of 3 show as "12 / 3".
        binding.countText.text = "${item.ruleCount} / ${item.followCount}"
        binding.root.setOnClickListener {
            it.context.startActivity(Intent(it.context, CommunityPackageInfoActivity::class.java).putExtra("id", item.id))
        }
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup) = PackageViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_view_pager_package_community, parent, false)
        )
    }
}

/** The community tab's package search, paged. */
class AlertAdapter : PagingDataAdapter<Any, PackageViewHolder>(SAME_PACKAGE) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PackageViewHolder.create(parent)

    /**
     * A null placeholder, or an item of another type, leaves the row unbound.
     */
    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        (getItem(position) as? PackageListResult)?.let { holder.bind(it) }
    }

    companion object {
        val SAME_PACKAGE = object : DiffUtil.ItemCallback<Any>() {
            // Only PackageListResult items may be in the list, because these casts throw for
            // anything else.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                (oldItem as PackageListResult).id == (newItem as PackageListResult).id

            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}

/** A fixed list of packages (the community tab's rankings and recommendations). */
class RankListAdapter(private val packages: List<PackageListResult>) : RecyclerView.Adapter<PackageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PackageViewHolder.create(parent)
    override fun getItemCount() = packages.size
    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) = holder.bind(packages[position])
}
