/*
 * Shows paged PackageItemViewModel rows in a RecyclerView through the item_package data binding.
 * Each bind loads the app's icon through the package manager and Coil, and dims rows whose package
 * cannot be found. It then refreshes the item's counts in the item's own viewModelScope and
 * re-executes the binding on the main thread. A long press on the row's check box opens a popup
 * menu to copy names, open the app or its settings, or delete the package from the database. After
 * a deletion the adapter refreshes its pages.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Gravity
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataAdapter
import coil.Coil
import coil.request.ImageRequest
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

class PackagePagingAdapter :
    PagingDataAdapter<PackageItemViewModel, PackagePagingAdapter.PackageViewHolder>(DIFF_CALLBACK) {

    /**
     * Keeps the generated binding so that binds can reach the icon, the check box and the root
     * view.
     */
    class PackageViewHolder(val packageItem: ItemPackageBinding) :
        RecyclerView.ViewHolder(packageItem.root)

    /**
     * Set in onCreateViewHolder, which always runs before any bind, so binds can rely on it.
     */
    lateinit var packageManager: PackageManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        // Reassigned from the parent's context each time a holder is created; all holders share
        // this one field.
        packageManager = parent.context.packageManager
        val binding = DataBindingUtil.inflate<ItemPackageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_package,
            parent,
            false
        )
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, i: Int) {
        // This context is captured for the popup menu and dialog that a long press builds later.
        val context = holder.itemView.context
        // Positions with no item yet are left unbound.
        val item = getItem(i) ?: return
        // getApplicationInfo throws when the package is not installed; the catch shows a
        // placeholder icon at half opacity instead.
        try {
            val applicationInfo = packageManager.getApplicationInfo(item.packageName, 0)
            val drawable = applicationInfo.loadIcon(packageManager)
            val imageView = holder.packageItem.icon
            // The drawable is already loaded here; Coil only sets it on the view asynchronously.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(drawable)
                    .target(imageView)
                    .build()
            )
            // Recycled holders may carry state from a dimmed item, so check state and alpha are
            // reset on every successful bind.
            holder.packageItem.checkBox.isChecked = false
            holder.packageItem.root.alpha = 1.0f
        } catch (e: Exception) {
            // Disabling the item also removes the open and settings entries from its popup menu.
            item.enabled = false
            val imageView2 = holder.packageItem.icon
            val drawable2 = context.getDrawable(R.drawable.ic_baseline_not_interested)
            Coil.imageLoader(imageView2.context).enqueue(
                ImageRequest.Builder(imageView2.context)
                    .data(drawable2)
                    .target(imageView2)
                    .build()
            )
            holder.packageItem.root.alpha = 0.5f
        }

        // Assigned before the launch so the row shows its name at once; the binding is marked
        // changed again once the counts are refreshed, so the flush shows them.
        holder.packageItem.viewModel = item
        // The coroutine runs in the item's own viewModelScope, so its lifetime follows the item
        // view model rather than the holder.
        item.viewModelScope.launch {
            item.refreshCounts()
            // Bindings are flushed on the main thread after the counts are refreshed.
            withContext(Dispatchers.Main) {
                // invalidateAll marks every binding dirty, so executePendingBindings rewrites the
                // row with the refreshed counts at once instead of waiting for the next frame.
                holder.packageItem.invalidateAll()
                holder.packageItem.executePendingBindings()
            }
        }

        // The listener returns true, so the long click is consumed.
        holder.packageItem.checkBox.setOnLongClickListener { view ->
            showPopupMenu(context, item, this, view)
        }
    }

    companion object {
        const val SPACING = 8

        val DIFF_CALLBACK: DiffUtil.ItemCallback<PackageItemViewModel> =
            object : DiffUtil.ItemCallback<PackageItemViewModel>() {
                override fun areItemsTheSame(
                    oldItem: PackageItemViewModel,
                    newItem: PackageItemViewModel
                ): Boolean {
                    // Items are matched by id; equality then decides whether the row needs
                    // rebinding.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: PackageItemViewModel,
                    newItem: PackageItemViewModel
                ): Boolean {
                    // A row whose id matches is rebound only when this returns false.
                    return oldItem == newItem
                }
            }

        private fun showPopupMenu(
            context: Context,
            packageViewModel: PackageItemViewModel,
            adapter: PackagePagingAdapter,
            view: View
        ): Boolean {
            // The popup is anchored to the long-pressed check box, centered, and styled by
            // PopupMenuMoreCentralized.
            val popupMenu = PopupMenu(context, view, Gravity.CENTER, 0, R.style.PopupMenuMoreCentralized)
            popupMenu.menuInflater.inflate(R.menu.package_selected_menu, popupMenu.menu)
            if (!packageViewModel.enabled) {
                popupMenu.menu.removeItem(R.id.open_app)
                popupMenu.menu.removeItem(R.id.see_more)
            }
            popupMenu.setOnMenuItemClickListener { item -> onMenuItemSelected(packageViewModel, context, adapter, item) }
            popupMenu.show()
            return true
        }

        private fun onMenuItemSelected(packageViewModel: PackageItemViewModel, context: Context, adapter: PackagePagingAdapter, item: MenuItem): Boolean {
            // Each branch calls a method of the item view model. Every choice is reported as
            // handled, including ids not listed here.
            when (item.itemId) {
                R.id.copy_name -> packageViewModel.copyToClipboard(packageViewModel.name)
                R.id.copy_package_name -> packageViewModel.copyToClipboard(packageViewModel.packageName)
                R.id.delete_package -> {
                    // Deleting asks for confirmation first. Only the positive button leads to
                    // onDeleteConfirmed; cancel just closes the dialog.
                    BaseDialog(context)
                        .title(R.string.danger_text)
                        .message(R.string.delete_package_tips)
                        .negativeButton(android.R.string.cancel, ::onDeleteCancelled)
                        .positiveButton(android.R.string.ok) { di, i -> onDeleteConfirmed(packageViewModel, adapter, di, i) }
                        .show()
                }
                R.id.open_app -> packageViewModel.launchApp(packageViewModel.packageName)
                R.id.see_more -> packageViewModel.openAppSettings()
            }
            return true
        }

        private fun onDeleteCancelled(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        private fun onDeleteConfirmed(packageViewModel: PackageItemViewModel, adapter: PackagePagingAdapter, di: DialogInterface, i: Int) {
            // A fresh scope per deletion; cancel() ends it once the list is refreshed. The dialog
            // is dismissed right away, before the deletion finishes.
            MainScope().launch(Dispatchers.Main) {
                // refresh is called only after deleteById returns, so the reloaded pages are read
                // after the row has been removed.
                MyApplication.packageDatabase().packageDao.deleteById(packageViewModel.id)
                // refresh makes the paging library reload the list from its start.
                adapter.refresh()
                cancel()
            }
            di.dismiss()
        }
    }
}
