/*
 * Binds a list of package groups to RecyclerView rows, and each row shows up to four app icons
 * plus a checkbox or a radio button. Selection state lives in the mutable set the caller passes
 * in, and the click handlers change it in place, so the caller sees picks without a callback. When
 * selectMode is true, rows show radio buttons and a tap leaves only the tapped group in the set.
 * Otherwise rows show checkboxes that add or remove groups one at a time. Icons load from the
 * package database in coroutines on a main scope, with one job per view holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.PackageGroup
import unnamed.ItemSelectPackageGroupsBinding
import unnamed.IconLoader
import kotlin.math.min

@Suppress("IMPLICIT_CAST_TO_ANY")
class PackageGroupAdapter(
    private val packageGroups: List<PackageGroup>,
    private val selectPackage: MutableSet<PackageGroup>,
    private var selectMode: Boolean
) : RecyclerView.Adapter<PackageGroupAdapter.PackageGroupViewHolder>() {
    /**
     * Main-thread scope for the icon-loading coroutines, since those coroutines set image views
     * directly.
     */
    private val scope = MainScope()
    /**
     * Row whose radio button was tapped last; it starts at 0 and is rebound on the next tap so
     * that row can uncheck.
     */
    private var selectedPosition = 0
    class PackageGroupViewHolder(val binding: ItemSelectPackageGroupsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Icon load for the group currently bound to this holder, kept so a later bind can cancel
         * it.
         */
        var iconJob: Job? = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PackageGroupViewHolder {
        val binding = DataBindingUtil.inflate<ItemSelectPackageGroupsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_select_package_groups,
            parent,
            false
        )
        return PackageGroupViewHolder(binding)
    }

    override fun getItemCount(): Int = packageGroups.size

    override fun onBindViewHolder(holder: PackageGroupViewHolder, position: Int) {
        val context = holder.itemView.context
        val packageGroup = packageGroups[position]
        holder.binding.setPackageGroup(packageGroup)
        val imageViews = holder.binding.run {
            listOf(
                firstIcon, secondIcon, thirdIcon, fourthIcon
            )
        }
        // All four icons are hidden first because a recycled view keeps the visibility from the
        // group it showed before.
        repeat(4) {
            imageViews[it].visibility = View.GONE
        }
        // Show the icons of at most the first four packages of the group
        holder.iconJob?.cancel()
        // With the previous job cancelled just above, only this group's load can write into the
        // row; e.g. a group of 6 packages shows icons 0 to 3, while a group of 2 shows icons 0 and
        // 1 and leaves the rest hidden.
        holder.iconJob = scope.launch {
            MyApplication.database.packageDao()
                .getPackages(packageGroup.getPackageIds())
                .let { it.subList(0, min(4, it.size)) }
                .mapIndexed { idx, it ->
                    imageViews[idx].visibility = View.VISIBLE
                    imageViews[idx].setImageDrawable(IconLoader(context, it.packageName).load())
                }
            cancel()
        }

        holder.binding.checkBox.apply {
            // The checkbox shows only outside select mode, and the radio button below uses the
            // inverse condition, so exactly one control is visible.
            visibility = if (!selectMode) View.VISIBLE else View.GONE
            // The checked state is recomputed from the shared set on every bind, so recycled rows
            // never carry a stale check.
            isChecked = selectPackage.contains(packageGroup)
            setOnClickListener {
                toggleCheckBox(packageGroup, this, it)
            }
        }
        holder.binding.radioButton.apply {
            visibility = if (selectMode) View.VISIBLE else View.GONE
            isChecked = selectPackage.contains(packageGroup)
            setOnClickListener {
                selectRadioButton(packageGroup, this, position, it)
            }
        }
    }


    private fun selectRadioButton(
        packageGroup: PackageGroup,
        radioButton: RadioButton,
        position: Int,
        view: View?
    ) {
        // Rebinding the previous row makes its radio button re-read the set, which no longer holds
        // that row's group, so it unchecks.
        notifyItemChanged(selectedPosition)
        // Single selection: only the tapped group stays selected
        selectPackage.run {
            // The set is emptied first, so after this block the tapped group is the only entry in
            // it.
            clear()
            if (contains(packageGroup)) {
                remove(packageGroup)
            } else {
                add(packageGroup)
            }
            radioButton.isChecked = contains(packageGroup)
        }
        selectedPosition = position
    }

    private fun toggleCheckBox(
        packageGroup: PackageGroup,
        checkBox: CheckBox,
        view: View?
    ) {
        // Flips membership of this one group, then syncs the checkbox to the resulting set so the
        // view matches the set.
        selectPackage.run {
            if (contains(packageGroup)) {
                remove(packageGroup)
            } else {
                add(packageGroup)
            }
            checkBox.isChecked = contains(packageGroup)
        }
    }
}
