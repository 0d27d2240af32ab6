/*
 * Shows package groups found through packageDao2 and lets the user start creating a new group.
 * Construction inflates the layout, launches a main-scope coroutine that fills packageItems from a
 * "%" search and hides the loading view, and then wires the search watcher, the recycler view and
 * two buttons. Each text change cancels the stored searchJob, clears the same list and launches a
 * fresh "%text%" search, so packageItems, adapter and searchJob are shared by the constructor and
 * the watcher. The create button opens a package picker, and once at least two apps are chosen it
 * starts the group editor with their ids.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupEditActivity

class PackageGroupSelectDialog(
    context: Context
) : BaseDialog(context) {

    private val scope = MainScope()

    private var searchJob: Job? = null

    /**
     * The adapter receives this set and packageItems by reference, so it sees later changes to
     * them; the LinkedHashSet keeps insertion order and holds each group once.
     */
    private val selectedPackages: LinkedHashSet<PackageGroup> = LinkedHashSet()

    private val packageItems: ArrayList<PackageGroup> = ArrayList()

    private var adapter: PackageGroupAdapter? =
        PackageGroupAdapter(packageItems, selectedPackages, false)

    init {
        val binding = DataBinder.inflate(
            LayoutInflater.from(context),
            R.layout.component_select_packages,
            null,
            false
        ) as DialogSelectPackagesBinding
        // The first load is stored in searchJob so that the first keystroke can cancel it before
        // it clears the list.
        searchJob = scope.launch {
            packageItems.addAll(
                MyApplication.instance.services.packageDao2.search("%")
            )
            adapter!!.notifyItemChanged(0, adapter!!.itemCount)
            binding.loadingView.visibility = View.GONE
            this.cancel()
        }
        binding.nameLayout.setHint(context.getString(R.string.package_group_name))

        binding.search.addTextChangedListener(
            SearchTextWatcher(binding, this)
        )

        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        this.setTitle(R.string.select_package_group)
        this.setContentView(binding.root)

        this.setNegativeButton(android.R.string.cancel) { dialog, which ->
            onCancelClicked(dialog, which)
        }

        // The positive button starts the creation flow rather than confirming a selection from
        // this list.
        this.setPositiveButton(R.string.create_package_group) { dialog, _ ->
            onCreateGroupClicked(context, dialog)
        }
    }

    private fun onCancelClicked(
        dialog: DialogInterface,
        which: Int
    ) {

    }

    private fun onCreateGroupClicked(
        context: Context,
        dialog: DialogInterface
    ) {
        // The OK handler is attached before createDialog is called, and this dialog is dismissed
        // right after the picker is shown, so the rest of the flow runs from the picker's callback
        // alone.
        val selectPackages = PackageSelectDialog(context)
        selectPackages.setPositiveButton(android.R.string.ok) { d, _ ->
            openGroupEditor(selectPackages, context, d)
        }
        selectPackages.createDialog()
        dialog.dismiss()
    }

    private fun openGroupEditor(
        selectPackages: PackageSelectDialog,
        context: Context,
        d: DialogInterface
    ) {
        // The checks run in order: nothing chosen shows one hint, and fewer than two ids shows
        // another. For example, one selected app passes the first check and fails the second.
        if (selectPackages.selected.isEmpty()) {
            Toast.makeText(
                context,
                context.getString(R.string.tips_please_select_application),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (selectPackages.selectedIds.size < 2) {
            Toast.makeText(
                context,
                context.getString(R.string.tips_choose_one_more_app),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The selected ids travel under the "packageIds" extra; the picker dialog d is not
        // dismissed here.
        val intent = Intent(context, PackageGroupEditActivity::class.java)
        intent.putExtra("packageIds", selectPackages.selectedIds)
        context.startActivity(intent)
    }

    /**
     * Collects the ids of the selected groups in the set's iteration order. Groups sharing an id
     * collapse to one entry, and an empty selection gives an empty array.
     */
    fun getSelectedPackageIds(): LongArray {
        val ids = LinkedHashSet<Long>()
        for (packageGroup in selectedPackages) {
            ids.add(packageGroup.id)
        }
        return ids.toLongArray()
    }

    private class SearchTextWatcher(
        val binding: DialogSelectPackagesBinding,
        val dialog: PackageGroupSelectDialog
    ) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        /**
         * The previous job is cancelled before the list is emptied and the adapter refreshed, so
         * the old search is stopped before its target list is reset.
         */
        override fun afterTextChanged(s: Editable?) {
            binding.loadingView.visibility = View.VISIBLE
            dialog.searchJob?.cancel()
            dialog.packageItems.clear()
            dialog.adapter!!.notifyDataSetChanged()
            val text = s.toString()
            // The typed text is wrapped in percent signs; for example, typing "mail" searches
            // "%mail%".
            dialog.searchJob = dialog.scope.launch {
                dialog.packageItems.addAll(
                    MyApplication.instance.services.packageDao2.search("%$text%")
                )
                dialog.adapter!!.notifyDataSetChanged()
                binding.loadingView.visibility = View.GONE
                this.cancel()
            }
        }

    }
}
