/*
 * Shows a cancelable dialog listing the exported activities of installed apps, with a search box.
 * The init block attaches the adapter and a search watcher that rebuilds the adapter's filtered
 * list from its all list. refreshApps scans packages on a background thread; then a main-scope
 * coroutine waits for a StateFlow flag and fills the adapter. Selection state lives in the
 * adapter, where getSelectedItems reads it.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager

class SelectPackagesDialog(context: Context) : BaseDialog(context) {
    /**
     * Inflated on first access, which happens in init; the null parent leaves the view unattached
     * until setContentView.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<DialogSelectPackagesBinding>(
            LayoutInflater.from(context),
            R.layout.component_select_packages,
            null,
            false
        )
    }
    /**
     * Coroutines launched here run on the main thread, so they can touch the adapter and views.
     */
    val scope = MainScope()
    val adapter = SelectPackagesAdapter()

    init {
        val editText = binding.searchLayout.editText
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit rebuilds filtered from all. Empty text restores every item; otherwise
            // matching is case-sensitive, so "mail" matches package "org.sample.mail" but not the
            // label "Mail".
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                adapter.filtered.clear()
                if (text.isEmpty()) {
                    adapter.filtered.addAll(adapter.all)
                } else {
                    adapter.filtered.addAll(adapter.all.filter {
                        it.label.contains(text) || it.packageName.contains(
                            text
                        )
                    })
                }
                // A full refresh is used because any subset of items can appear or vanish.
                adapter.notifyDataSetChanged()
            }
        })
        val view = binding.recyclerView
        view.layoutManager = WrapContentLinearLayoutManager(context)
        view.adapter = adapter
        setTitle(R.string.select_open_page)
        setContentView(binding.root)
        setCancelable(true)
    }

    fun getSelectedItems(): List<ActivityItem> {
        return adapter.selected.toList()
    }

    fun refreshApps(selected: List<ActivityItem>) {
        scope.launch {
            // Starts false; the worker thread sets it to true once loaded and tmp are complete.
            val loading = MutableStateFlow(false)
            adapter.all.clear()
            val loaded = mutableListOf<ActivityItem>()
            val tmp = mutableSetOf<ActivityItem>()
            // The package manager is queried off the main thread; loaded and tmp are written here
            // only before the flag flips.
            thread {
                val packages = context.packageManager.getInstalledApplications(0)
                packages.forEach {
                    val activities =
                        context.packageManager.getPackageInfo(
                            it.packageName,
                            PackageManager.GET_ACTIVITIES
                        ).activities
                    // activities can be null, and such packages are skipped.
                    activities?.let {
                        for (activity in activities) {
                            if (activity.exported) {
                                loaded.add(
                                    ActivityItem(
                                        label = activity.loadLabel(context.packageManager)
                                            .toString(),
                                        packageName = activity.packageName,
                                        activityName = activity.name,
                                        extras = "",
                                    )
                                )
                            }
                        }
                    }
                }
                // tmp is an insertion-ordered set, so selected items come first and equal items
                // are kept once.
                tmp.addAll(selected)
                tmp.addAll(loaded)
                // Signals the collector on the main scope that the items are ready.
                loading.value = true
            }
            // The initial false value is ignored; only the true value fills the adapter.
            loading.collectLatest {
                if (it) {
                    // all gets only the loaded items while filtered gets tmp, so selected items
                    // that were not loaded stay listed only until the search text changes.
                    adapter.all.addAll(loaded)
                    adapter.selected.addAll(selected)
                    adapter.filtered.clear()
                    adapter.filtered.addAll(tmp)
                    tmp.clear()
                    binding.loadingView.visibility = View.GONE
                    adapter.notifyRangeInserted(0, adapter.itemCount)
                }
            }
            cancel()
        }
    }
}
