/*
 * Shows a dialog that lists apps from the package database, filtered by a name search box and a
 * chip group choosing system, ordinary or both kinds of app. The search box and the chips share
 * the `query` and `typeIds` state. Each change clears `items`, shows the progress bar and runs a
 * coroutine on the main scope that reloads and redraws the list. The neutral button inverts the
 * selection without closing the dialog. `openRuleEditor` passes the selected apps' ids to the rule
 * editor.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity

class PackageSelectDialog(context: Context, selectReversed : Boolean = false) : BaseDialog(context) {

    /**
     * Queries run in launched coroutines on this main-thread scope, so results are added to
     * `items` and shown on the UI thread.
     */
    private val scope = MainScope()
    private var adapter: SelectPackagesAdapter? = null
    val selected = mutableSetOf<AppInfo>()
    val items = mutableListOf<AppInfo>()

    /**
     * The flags the query matches: 0 is ordinary apps, 1 is system apps, and the default matches
     * both.
     */
    private var typeIds: List<Int> = listOf(0, 1)

    /**
     * The first load passes this value as the name pattern unchanged. Later queries put `%` around
     * `query` for a substring match.
     */
    private var query = "%"

    init {
        adapter = SelectPackagesAdapter(items,selected,selectReversed)
        val binding = DataBindingUtil.inflate<DialogSelectPackagesBinding>(
            LayoutInflater.from(context), R.layout.component_select_packages,null, false)
        scope.launch {
            val apps = MyApplication.packageDatabase().packageDao.queryByNameAndSystemFlags(query, typeIds)
            items.addAll(apps)
            adapter!!.notifyItemRangeInserted(0, adapter!!.itemCount)
            binding.progress.visibility = View.GONE
            // Inside `launch`, `cancel()` acts on this coroutine's own scope, so it ends only this
            // job and later searches can still launch on `scope`.
            cancel()
        }
        binding.search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.progress.visibility = View.VISIBLE
                // Old rows are cleared and drawn away before the reload, so stale matches are not
                // shown while the query runs. For example, typing "ma" searches for "%ma%".
                items.clear()
                adapter!!.notifyDataSetChanged()
                val text = s.toString()
                query = text
                scope.launch {
                    val apps = MyApplication.packageDatabase()
                        .packageDao.queryByNameAndSystemFlags("%$text%", typeIds)
                    items.addAll(apps)
                    adapter!!.notifyDataSetChanged()
                    binding.progress.visibility = View.GONE
                    cancel()
                }
            }
        })
        binding.chipGroup.visibility = View.VISIBLE
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            typeIds = when (checkedIds[0]) {
                R.id.system -> listOf(1)
                R.id.ordinary -> listOf(0)
                else -> listOf(0, 1)
            }
            binding.progress.visibility = View.VISIBLE
            items.clear()
            adapter!!.notifyDataSetChanged()
            scope.launch {
                val apps = MyApplication.packageDatabase()
                    .packageDao.queryByNameAndSystemFlags("%$query%", typeIds)
                items.addAll(apps)
                adapter!!.notifyDataSetChanged()
                binding.progress.visibility = View.GONE
                cancel()
            }
        }
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        setTitle(R.string.select_apps)
        setView(binding.root)
        setNegativeButton(android.R.string.cancel) { _, _ ->
        }
        // This listener is empty because `show` replaces the button's click handler after the
        // dialog is created.
        setNeutralButton(R.string.reverse_election){ _, _ ->
        }
    }

    // Inverts the current selection: every package that was not selected becomes selected.
    fun onConfirmClick(view: View){
        if (adapter != null) {
            val tmp = adapter!!.selectedPackages.toSet()
            adapter!!.selectedPackages.clear()
            adapter!!.selectedPackages.addAll(adapter!!.packages - tmp)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Collecting into a set drops repeated ids. The array keeps the set's insertion order.
     */
    fun getSelectedIds() : IntArray{
        val set = mutableSetOf<Int>()
        selected.forEach{
            set.add(it.id)
        }
        return set.toIntArray()
    }

    fun openRuleEditor(){
        val intent = Intent(context, RuleEditActivity::class.java)
        // The rule editor receives type 0 and the selected ids under the key "packageIds".
        intent.putExtra("type", 0)
        intent.putExtra("packageIds", getSelectedIds())
        context.startActivity(intent)
    }

    override fun show(): AlertDialog{
        val dialog = create()
        dialog.show()
        // The buttons exist only once the dialog is shown. Setting the listener directly on the
        // button skips the dialog's default dismiss-on-click, so the dialog stays open after the
        // selection is inverted.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener { view ->
            onConfirmClick(view)
        }
        return dialog
    }
}
