package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.rules.RuleModel
import java.io.File

// The check lists of ClearDataActivity: each row is an item with its check box; [checked] runs
// parallel to [items] and a tap flips the row's flag.

/** An app of the clear-data list with its number of recorded notifications. */
data class AppEntry(
    val id: Int,
    val packageName: String,
    val appName: String,
    val isInstalled: Boolean,
    val notificationCount: Int
)

/**
 * checked must have an entry for every index of items. Both lists are read at the same position,
 * and a shorter checked throws.
 */
open class CheckListAdapter<T>(
    private val items: List<T>,
    private val checked: MutableList<Boolean>,
    private val title: (T) -> String,
    private val subtitle: (T) -> String
) : RecyclerView.Adapter<CheckListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemClearDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_clear_data, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val checkBox = holder.binding.checkBox
        // Cleared first so that setting isChecked on a recycled row does not fire the previous
        // row's listener and write into checked.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.text = title(items[position])
        checkBox.isChecked = checked[position]
        holder.binding.subtitle.text = subtitle(items[position])
        // Reads bindingAdapterPosition at tap time instead of capturing position, so the flag goes
        // to the row's current slot after moves.
        checkBox.setOnCheckedChangeListener { _, isChecked -> checked[holder.bindingAdapterPosition] = isChecked }
    }
}

class AppAdapter(items: List<AppEntry>, checked: MutableList<Boolean>) :
    CheckListAdapter<AppEntry>(items, checked, { it.appName }, { "${it.packageName} · ${it.notificationCount}" })

class PackageAdapter(items: List<AppInfo>, checked: MutableList<Boolean>) :
    CheckListAdapter<AppInfo>(items, checked, { it.displayName }, { it.packageName })

class RuleCheckAdapter(items: List<RuleModel>, checked: MutableList<Boolean>) :
    CheckListAdapter<RuleModel>(items, checked, { it.ruleName }, { it.ruleDescription })

class FileAdapter(items: List<File>, checked: MutableList<Boolean>) :
    CheckListAdapter<File>(items, checked, { it.name }, { it.path })
