package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import top.quatevik.notificationfilter.R

/**
 * The app list of PackageSelectDialog: one row per package with a check box. A checked row is in
 * [selectedPackages]; with selectReversed a checked row marks a package left out instead.
 */
class SelectPackagesAdapter(
    val packages: MutableList<AppInfo>,
    val selectedPackages: MutableSet<AppInfo>,
    private val selectReversed: Boolean
) : RecyclerView.Adapter<SelectPackagesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSelectAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_select_packages, parent, false)
    )

    override fun getItemCount() = packages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = packages[position]
        holder.binding.setAppInfo(app)
        holder.binding.executePendingBindings()
        holder.binding.radioButton.visibility = View.GONE
        // The listener is removed before isChecked is set, so that a recycled row's old listener
        // does not add or remove its previous app.
        holder.binding.selectApp.setOnCheckedChangeListener(null)
        // Checked means membership XOR selectReversed. With selectReversed true, an app in the set
        // shows unchecked.
        holder.binding.selectApp.isChecked = (app in selectedPackages) != selectReversed
        holder.binding.selectApp.setOnCheckedChangeListener { _, checked ->
            if (checked != selectReversed) selectedPackages.add(app) else selectedPackages.remove(app)
        }
    }
}
