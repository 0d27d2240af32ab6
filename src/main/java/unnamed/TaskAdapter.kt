/*
 * Shows paged Task rows in a RecyclerView through a data-bound item layout. Tapping a row opens
 * the task editor with that task's id. The delete button shows a snackbar whose OK action removes
 * the task from the database in a main-thread coroutine and then reloads the paged list. The host
 * must assign the floating action button before any delete click.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.task.TaskEditActivity

class TaskAdapter : PagingDataAdapter<Task, TaskAdapter.BindingViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match by id, and a matched row is redrawn only when the two Tasks are not equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Task>() {

            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem == newItem
        }
    }

    /**
     * The snackbar is shown on and anchored to this button, so reading it before assignment
     * throws.
     */
    lateinit var floatingactionbutton: ExtendedFloatingActionButton

    private val scope = MainScope()


    /**
     * The editor receives the task's id under the key "id".
     */
    private fun openEditor(task: Task, view: View) {
        val context = view.context
        val intent = Intent(view.context, TaskEditActivity::class.java)
        intent.putExtra("id", task.id)
        context.startActivity(intent)
    }

    /**
     * Nothing is deleted until the user presses OK on the snackbar.
     */
    private fun onDeleteClick(task: Task, view: View) {
        Snackbar.make(floatingactionbutton, R.string.delete_tip, Snackbar.LENGTH_SHORT)
                .setAction(android.R.string.ok) { deleteTask(task) }
                .setAnchorView(floatingactionbutton)
                .show()
    }


    private fun deleteTask(item: Task) {
        scope.launch {
            MyApplication.taskDatabase().taskDao.delete(item)
            // Reloads the paging source so the deleted row disappears.
            refresh()
            // Ends this coroutine's own scope once the list has been refreshed
            cancel()
        }
    }


    class BindingViewHolder constructor(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_task, parent, false))


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val resources = holder.itemView.context
        val item = getItem(position)
        /**
         * getItem can return null, for example for a placeholder, and such a row is left unbound.
         */
        item ?: return
        holder.binding.apply {
            task = item
            root.setOnClickListener { openEditor(item, it) }
            // operate must be a valid index into task_operate_rule, or get throws.
            ruleText.text = resources.resources.getStringArray(R.array.task_operate_rule)
                    .get(item.operate)
            deleteButton.setOnClickListener { onDeleteClick(item, it) }
        }
    }
}
