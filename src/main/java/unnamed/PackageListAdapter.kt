/*
 * A RecyclerView adapter with a fixed item count, where every bound item hosts its own paged list
 * of installed package names. Binding an item creates a search view model and adds the installed
 * package names to a list shared by all items. It then gives the shared paging adapter a retry
 * footer and starts collecting a pager flow in MainScope. A load-state listener switches the tip
 * page and stops the swipe spinner. Companion helpers build the search and package-select dialogs
 * and start the group activities; the instance is passed to them as a parameter.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupActivity
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupEditActivity

/**
 * itemCount is set once in the constructor and getItemCount reports it, whatever number of
 * packages gets loaded.
 */
class PackageListAdapter(private val application: Application, private val itemCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class PackageViewHolder(val binding: ViewPagerPackageLocalBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A single paging adapter serves every bound item, so swipe-refresh, search, reset and retry
     * all act on the same instance.
     */
    private val pagingAdapter = PackagePagingAdapter()
    private val scope = MainScope()
    /**
     * Shared across binds: bindPackageList adds to it and never clears it, and each rebuilt paging
     * source is given this list.
     */
    private var packageNames: ArrayList<String> = ArrayList()

    companion object {
        /**
         * Takes the adapter as a parameter because companion functions have no outer instance.
         */
        private fun refreshPagingAdapter(self: PackageListAdapter) {
            self.pagingAdapter.refresh()
        }

        private fun openPackageGroups(context: Context, view: View) {
            val intent = Intent(context, PackageGroupActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 显示应用程序搜索对话框
         */
        private fun showSearchDialog(
            context: Context,
            searchViewModel: PackageSearchViewModel,
            pagingAdapter: PackageListAdapter,
            view: View
        ) {
            // The dialog binds to the same PackageSearchViewModel that each rebuilt
            // PackageListPagingSource receives.
            val dialogBinding = DialogSearchBinding.inflate(LayoutInflater.from(context))
            dialogBinding.viewModel = searchViewModel

            BaseDialog(context)
                .title(R.string.search)
                .view(dialogBinding.root)
                .neutralButton(R.string.reset) { dialog, which ->
                    onSearchReset(searchViewModel, pagingAdapter, dialog, which)
                }
                .negativeButton(android.R.string.cancel) { dialog, which ->
                    onSearchCancel(dialog, which)
                }
                .positiveButton(android.R.string.ok) { dialog, which ->
                    onSearchConfirm(pagingAdapter, dialog, which)
                }
                .createDialog()
        }

        private fun onSearchReset(
            searchViewModel: PackageSearchViewModel,
            pagingAdapter: PackageListAdapter,
            dialog: DialogInterface,
            which: Int
        ) {
            // The search state is reset before the refresh, so the source built by that refresh
            // gets the cleared view model.
            searchViewModel.reset()
            pagingAdapter.pagingAdapter.refresh()
            dialog.dismiss()
        }

        private fun onSearchCancel(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        private fun onSearchConfirm(
            pagingAdapter: PackageListAdapter,
            dialog: DialogInterface,
            which: Int
        ) {
            // This only triggers a refresh, and the dialog is not dismissed here.
            pagingAdapter.pagingAdapter.refresh()
        }

        /**
         * 显示选择应用程序对话框
         */
        private fun showPackageSelectDialog(context: android.content.Context, view: View) {
            val packageSelectDialog = PackageSelectDialog(context)
            packageSelectDialog.positiveButton(android.R.string.ok) { dialog, which ->
                onPackageSelectConfirm(packageSelectDialog, context, dialog, which)
            }
            packageSelectDialog.createDialog()
        }

        /**
         * 处理包选择结果
         */
        private fun onPackageSelectConfirm(
            packageSelectDialog: PackageSelectDialog,
            context: Context,
            dialog: DialogInterface,
            which: Int
        ) {
            // Two checks are made in order: an empty selection shows one toast, and a single
            // selected id (size 1 < 2) shows the other. Two or more ids continue on to the edit
            // screen.
            if (packageSelectDialog.selected.isEmpty()) {
                android.widget.Toast.makeText(
                    context,
                    context.getString(R.string.tips_please_select_application),
                    android.widget.Toast.LENGTH_SHORT
                ).show()
                return
            } else if (packageSelectDialog.getSelectedIds().size < 2) {
                android.widget.Toast.makeText(
                    context,
                    context.getString(R.string.tips_choose_one_more_app),
                    android.widget.Toast.LENGTH_SHORT
                ).show()
                return
            }
            val intent = Intent(context, PackageGroupEditActivity::class.java)
            // The edit activity reads the selected ids from the "packageIds" extra.
            intent.putExtra("packageIds", packageSelectDialog.getSelectedIds())
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewPagerPackageLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    /**
     * Because every position gets its own view type, RecyclerView never reuses a holder made for
     * position 0 at position 1.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is PackageViewHolder -> {
                bindPackageList(holder, context)
            }
        }
    }

    private fun bindPackageList(holder: PackageViewHolder, context: Context) {
        val binding = holder.binding
        // A fresh view model is created for each bind; the search dialog and the pager factory
        // below both capture it.
        val viewModel = PackageSearchViewModel()
        // The flags argument 0 asks for no extra application info. Every bind adds the full
        // installed list again.
        context.packageManager?.getInstalledApplications(0)?.forEach {
            packageNames.add(it.packageName)
        }
        val refreshAndMoreViewBinding = binding.refreshAndMoreRecyclerView
        val recyclerView = refreshAndMoreViewBinding.recyclerView
        recyclerView.adapter = pagingAdapter.withLoadStateFooter(
            footer = LoadStateAdapter {
                pagingAdapter.retry()
            }
        )
        // The source factory runs again on every refresh, rebuilding PackageListPagingSource
        // from the current viewModel and packageNames.
        val pager = Pager(PagingConfig(pageSize = 10)) {
            PackageListPagingSource(viewModel, packageNames, application)
        }.flow
        // Each emitted PagingData replaces the adapter's current data; the collection runs on the
        // main dispatcher of MainScope.
        scope.launch {
            pager.collect {
                pagingAdapter.submitData(it)
            }
        }
        pagingAdapter.addLoadStateListener {
            // The tip page is shown only after a failed refresh that leaves no items, and it is
            // hidden once any item exists. With zero items and no error, it stays as it was.
            if (it.source.refresh is LoadState.Error && pagingAdapter.itemCount <= 0) {
                val tipPage = binding.tipPage
                tipPage.visibility = View.VISIBLE
                tipPage.showException(TipException(context.getString(R.string.no_data)))
            } else if (pagingAdapter.itemCount > 0) {
                binding.tipPage.visibility = View.GONE
            }
            // The swipe spinner is cleared on every load-state change, whether the load succeeded
            // or failed.
            refreshAndMoreViewBinding.isRefreshing = false
        }
        refreshAndMoreViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshPagingAdapter(this)
        }
        binding.searchButton.setOnClickListener { view ->
            showSearchDialog(context, viewModel, this, view)
        }
        binding.selectButton.setOnClickListener { view ->
            showPackageSelectDialog(context, view)
        }
        binding.groupsButton.setOnClickListener { view ->
            openPackageGroups(context, view)
        }
    }


    override fun getItemCount(): Int {
        return itemCount
    }

}
